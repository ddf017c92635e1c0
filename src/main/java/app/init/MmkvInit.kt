/*
 * Calls MMKV.i with the result of a() when this InitTask runs, and does nothing else.
 */
package app.init

import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.base.a
import task.InitTask

class MmkvInit : InitTask("3", true) {
    override fun init(name: String) {
        MMKV.i(a())
    }
}
