// Stand-in for an ad adapter's interstitial ad handler (not served on Maven Central): a no-op callback to override.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }
}
