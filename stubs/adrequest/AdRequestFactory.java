// Stand-in for an ad adapter's request factory (not served on Maven Central): builds a request for an ad string.
package adrequest;

import com.google.android.gms.ads.AdRequest;

import adsettings.AdRequestSettings;

public final class AdRequestFactory {
    public AdRequestFactory(AdRequestSettings settings) {
    }

    public AdRequest buildAdRequest(String adString) {
        return new AdRequest(adString);
    }
}
