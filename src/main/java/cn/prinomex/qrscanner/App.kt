/*
 * Application entry that records itself in AppHolder, initializes Utils, then starts three
 * initializers.
 */
package cn.prinomex.qrscanner

import android.app.Application
import app.init.CoreInit
import app.init.MmkvInit
import app.init.UiDefaultsInit
import com.blankj.utilcode.util.Utils
import global.AppHolder

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.app = this
        Utils.init(this)
        // Start order comes from sortedBy on each initializer's name, not from the order written
        // in this list.
        listOf(CoreInit(), UiDefaultsInit(), MmkvInit()).sortedBy { it.name }.forEach { it.start() }
    }
}
