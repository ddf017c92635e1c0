// Stand-in for an ad adapter's obfuscated base (not served on Maven Central): a signals collector, an error handler and three ad loads.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adinfo.AdPlacementInfo;
import adsignals.SignalsCollector;

public abstract class g {
    public SignalsCollector a;
    public final c_2<h_2> d;

    public g(c_2<h_2> errorHandler) {
        d = errorHandler;
    }

    public abstract void a(Context context, AdPlacementInfo info, ScarRewardedAdHandler handler);

    public abstract void b(Context context, RelativeLayout layout, AdPlacementInfo info, int width, int height, ScarBannerAdHandler handler);

    public abstract void c(Context context, AdPlacementInfo info, ScarInterstitialAdHandler handler);
}
