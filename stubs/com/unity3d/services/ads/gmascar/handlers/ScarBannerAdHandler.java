// Stand-in for an ad adapter's banner ad handler (not served on Maven Central): a no-op callback to override.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
    public void onAdLoaded() {
    }
}
