// Stand-in for a tab-layout library's CommonTabLayout (not served on Maven Central): a row of title tabs.
package tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import tab.TabItem;

public class CommonTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<TabItem> tabs) {
        if (getChildCount() > 0 && listener != null) listener.onTabCleared();
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            int position = i;
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER);
            t.setText(tabs.get(i).getTabTitle());
            // In this stub, tapping the tab that is already selected calls onTabSelect again,
            // where CommonTabLayout calls onTabReselect instead.
            t.setOnClickListener(v -> {
                setCurrentTab(position);
                if (listener != null) listener.onTabSelect(position);
            });
            addView(t, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setSelected(i == position);
            t.setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    public int getCurrentTab() {
        return current;
    }
}
