// Stand-in for an ad adapter's placement info (not served on Maven Central): the placement's ad string.
package adinfo;

public final class AdPlacementInfo {
    public final String adString;

    public AdPlacementInfo(String placementId, String adString) {
        this.adString = adString;
    }
}
