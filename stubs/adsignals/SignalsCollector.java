// Stand-in for an ad adapter's signals collector (not served on Maven Central).
package adsignals;

import adrequest.AdRequestFactory;

public final class SignalsCollector {
    public SignalsCollector(AdRequestFactory requestFactory) {
    }
}
