// Stand-in for an ad SDK's banner view (no network): a load reports that it failed.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;
    private Map<String, Object> extra;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void loadAd() {
        // Always fails at once here, unlike AnyThink, which requests a banner for the placement
        // over the network.
        listener.onBannerFailed(new AdError("No network: no banner to load"));
    }
}
