/*
 * Binding of the fragment_four layout, whose root must be a LinearLayout. It holds the version and
 * link rows, the banner and the three setting switches. Only the static inflate can make one, and
 * inflate together with getRoot is what VBBindActivity.inflateBinding reaches by reflection.
 */
package cn.prinomex.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.prinomex.qrscanner.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.youth.banner.Banner;

/** Hand-written view binding of res/layout/fragment_four.xml. */
public final class FragmentFourBinding {
    public final LinearLayout root;
    public final TextView tvVersion, itemFeedback, itemWebsite;
    public final Banner banner;
    public final SwitchMaterial swBeep, swAutoClipboard, swVibration;

    private FragmentFourBinding(LinearLayout root) {
        this.root = root;
        // In Java a missing id leaves the field null rather than failing here.
        tvVersion = root.findViewById(R.id.btn_version);
        itemFeedback = root.findViewById(R.id.btn_feedback);
        // itemWebsite is the view with id btn_privacy.
        itemWebsite = root.findViewById(R.id.btn_privacy);
        banner = root.findViewById(R.id.banner);
        swBeep = root.findViewById(R.id.sw_beep);
        swAutoClipboard = root.findViewById(R.id.sw_auto_clipboard);
        swVibration = root.findViewById(R.id.sw_vibration);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentFourBinding((LinearLayout) inflater.inflate(R.layout.fragment_four, parent, attach));
    }
}
