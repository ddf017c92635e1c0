// Stand-in for an ad adapter's rewarded ad handler (not served on Maven Central): no-op callbacks to override.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onUserEarnedReward() {
    }

    public void onAdClosed() {
    }
}
