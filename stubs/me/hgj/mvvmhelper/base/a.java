// Stand-in for an MVVM helper library's obfuscated app-context wrapper (not served on Maven Central).
package me.hgj.mvvmhelper.base;

import android.content.ContextWrapper;
import com.blankj.utilcode.util.Utils;

public class a extends ContextWrapper {
    public a() {
        super(Utils.getApp());
    }
}
