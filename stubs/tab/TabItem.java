// Stand-in for a tab-layout library's tab entry (not served on Maven Central).
package tab;

public interface TabItem {
    String getTabTitle();
}
