/*
 * Reload listener holding a BaseVmActivity in a plain JVM field; onReload uses neither the clicked
 * view nor that activity.
 */
package app.state

import android.view.View
import java.io.Serializable
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.loadsir.callback.Callback

class ActivityReloadListener(@JvmField val activity: BaseVmActivity) : Callback.OnReloadListener, Serializable {
    override fun onReload(view: View?) {
        // 只读取 BaseVmActivity 的静态成员，不做其他处理
        BaseVmActivity.w
    }
}
