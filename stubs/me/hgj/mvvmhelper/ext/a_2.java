// Stand-in for an MVVM helper library's obfuscated click extension (not served on Maven Central): one handler for many views.
package me.hgj.mvvmhelper.ext;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static void a(View[] views, Function1<? super View, Unit> onClick) {
        for (View v : views) v.setOnClickListener(onClick::invoke);
    }
}
