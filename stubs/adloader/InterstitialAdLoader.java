// Stand-in for an ad adapter's interstitial ad loader (no network): reports the ad loaded.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adinfo.AdPlacementInfo;
import adrequest.AdRequestFactory;

public final class InterstitialAdLoader {
    public final AdRequestFactory requestFactory;
    public final AdPlacementInfo adInfo;
    public ScarInterstitialAdHandler handler;

    public InterstitialAdLoader(Context context, AdRequestFactory requestFactory, AdPlacementInfo adInfo, c_2<h_2> errorHandler) {
        this.requestFactory = requestFactory;
        this.adInfo = adInfo;
    }

    public void loadAd(AdRequest request) {
        // This reports the ad loaded immediately and ignores the request, whereas a real
        // interstitial load is networked and may fail.
        handler.onAdLoaded();
    }
}
