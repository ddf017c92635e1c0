// Stand-in for an ad adapter's rewarded ad loader (no network): with no ad to play, reports loaded, opened, the reward and closed.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adinfo.AdPlacementInfo;
import adrequest.AdRequestFactory;

public final class RewardedAdLoader {
    public final AdRequestFactory requestFactory;
    public final AdPlacementInfo adInfo;
    public ScarRewardedAdHandler handler;

    public RewardedAdLoader(Context context, AdRequestFactory requestFactory, AdPlacementInfo adInfo, c_2<h_2> errorHandler) {
        this.requestFactory = requestFactory;
        this.adInfo = adInfo;
    }

    public void loadAd(AdRequest request) {
        // This fires loaded, opened, reward and closed at once with no ad shown, whereas a real
        // rewarded ad grants the reward only after being watched.
        handler.onAdLoaded();
        handler.onAdOpened();
        handler.onUserEarnedReward();
        handler.onAdClosed();
    }
}
