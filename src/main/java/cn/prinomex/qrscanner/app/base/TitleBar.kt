/*
 * Title bar view that inflates its own layout and ties itself to the hosting activity, which it
 * finds by unwrapping the context. The title comes from that activity and the back icon finishes
 * it. Callers set the right icon and its click handler.
 */
package cn.prinomex.qrscanner.app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.prinomex.qrscanner.R

/** The screens' title bar: back, the activity's title and a right icon. */
class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Follows baseContext through wrappers until it reaches an Activity. It returns null when the
     * chain ends without one; then the title is left empty and back does nothing.
     */
    private val activity: Activity? get() {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    init {
        inflate(context, R.layout.layout_titlebar_view, this)
        // Read once at construction, so a title set on the activity later is not shown here.
        findViewById<TextView>(R.id.textView).text = activity?.title
        findViewById<ImageView>(R.id.imageView).setOnClickListener { activity?.finish() }
    }

    /** Sets the right icon. */
    fun setRightIcon(icon: Drawable?) = findViewById<ImageView>(R.id.iv_right).setImageDrawable(icon)

    fun setOnRightClick(listener: OnClickListener) = findViewById<ImageView>(R.id.iv_right).setOnClickListener(listener)
}
