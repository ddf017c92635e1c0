// Stand-in for an ad adapter's banner loader (no network): reports the banner loaded.
package adloader;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adinfo.AdPlacementInfo;
import adrequest.AdRequestFactory;

public final class BannerAdLoader {
    public ScarBannerAdHandler handler;

    public BannerAdLoader(Context context, RelativeLayout layout, AdRequestFactory requestFactory, AdPlacementInfo adInfo, int width, int height, c_2<h_2> errorHandler) {
    }

    public void loadBanner(AdRequest request) {
        // This reports the banner loaded at once, with nothing requested, whereas a real ad load
        // goes over the network and can fail.
        handler.onAdLoaded();
    }
}
