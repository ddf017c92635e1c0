// Stand-in for an ad adapter's request settings (not served on Maven Central).
package adsettings;

public final class AdRequestSettings {
    public AdRequestSettings(String settings) {
    }
}
