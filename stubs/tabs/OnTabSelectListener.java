// Stand-in for a tab-layout library's listener (not served on Maven Central).
package tabs;

public interface OnTabSelectListener {
    void onTabCleared();

    void onTabSelect(int position);
}
