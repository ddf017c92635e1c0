/*
 * Runs init on a new thread if mainThread is false. Otherwise it runs init inline when already on
 * the main thread, or posts it to the main looper from any other thread.
 */
package task

import android.os.Handler
import android.os.Looper

/** A start-up step; [name] orders the steps, [mainThread] picks the thread that runs [init]. */
abstract class InitTask(val name: String, val mainThread: Boolean) {
    abstract fun init(name: String)

    fun start() {
        if (!mainThread) Thread { init(name) }.start()
        else if (Looper.myLooper() == Looper.getMainLooper()) init(name)
        else Handler(Looper.getMainLooper()).post { init(name) }
    }
}
