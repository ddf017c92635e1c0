// Stand-in for an ad SDK's request (not served on Maven Central): holds the placement's ad string.
package com.google.android.gms.ads;

public final class AdRequest {
    public final String adString;

    public AdRequest(String adString) {
        this.adString = adString;
    }
}
