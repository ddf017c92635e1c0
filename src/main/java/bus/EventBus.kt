/*
 * Hands out one lazily made ProtectedUnPeekLiveDataV5 per string key. The same key always yields
 * the same channel, and get is synchronized so racing first calls cannot make two.
 */
package bus

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV5

/** One observable, postable channel per key; an observer only gets what is sent after it came. */
object EventBus {
    private val channels = HashMap<String, ProtectedUnPeekLiveDataV5<Any>>()

    @Synchronized
    fun get(key: String) = channels.getOrPut(key) { ProtectedUnPeekLiveDataV5() }
}
