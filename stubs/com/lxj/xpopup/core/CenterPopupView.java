// Stand-in for a popup library's CenterPopupView (not served on Maven Central): a popup with the subclass's layout.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    void create() {
        inflate(getContext(), getImplLayoutId(), this);
        super.create();
    }
}
