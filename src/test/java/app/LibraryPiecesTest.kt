/*
 * Robolectric checks of several library pieces. Two live-data types must not replay old values to
 * observers that join late. MultiListener must wrap both network and player listeners. The result
 * screen's first action and two ad handlers are exercised, along with a scope helper's default
 * arguments, a background-priority runnable and a flow collector. Main-looper work stays queued
 * until idle() drains it, and several assertions depend on that.
 */
package app

import adinfo.AdPlacementInfo
import android.content.Intent
import android.os.*
import android.widget.RelativeLayout
import androidx.lifecycle.*
import androidx.recyclerview.widget.RecyclerView
import app.ads.ScarAdsAdapter
import app.concurrent.PriorityRunnable
import app.scope.*
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.ui.activity.ScanCodeResultActivity
import com.google.android.exoplayer2.*
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3
import com.unity3d.services.ads.gmascar.handlers.*
import descriptors.Descriptor
import java.net.*
import kotlin.concurrent.thread
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.internal.*
import kotlinx.coroutines.runBlocking
import listeners.MultiListener
import naming.SymbolName
import okhttp3.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.ListenerSet

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun unPeekLiveData() {
        val owner = object : LifecycleOwner {
            // Starting in RESUMED makes every observer active at once, so values arrive as soon as
            // they are set.
            val r = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = r
        }
        fun check(d: LiveData<Any>, set: (Any) -> Unit, clear: () -> Unit) {
            val got = mutableListOf<String>()
            d.observe(owner) { got += "a$it" }
            set(1)
            // Observer b joins after 1 was set, and the expected list has no b1, so neither type
            // may hand a late observer the value it already holds.
            d.observe(owner) { got += "b$it" }
            set(2)
            // After clear, both observers must still receive 3.
            clear()
            set(3)
            assertEquals(listOf("a1", "a2", "b2", "a3", "b3"), got)
        }
        val v3 = ProtectedUnPeekLiveDataV3<Any>()
        check(v3, v3::setValue, v3::clear)
        val v5 = bus.EventBus.get("t")
        check(v5, v5::setValue, v5::clear)
    }

    @Test
    fun multiListener() {
        // Port 0 picks a free loopback port, and a backlog of 1 is enough for the single request.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        thread {
            server.accept().use {
                val r = it.getInputStream().bufferedReader()
                // Reads header lines until the blank line that ends the request, then replies with
                // a two-byte body.
                while (!r.readLine().isNullOrEmpty()) Unit
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".toByteArray())
            }
        }
        val seen = mutableListOf<Any?>()
        val listener = object : EventListener() {
            override fun callStart(call: Call) { seen += "start" }
            override fun callEnd(call: Call) { seen += "end" }
        }
        // MultiListener is passed where OkHttp expects an EventListener.Factory, and the call must
        // report its start and end to the wrapped listener.
        OkHttpClient.Builder().eventListenerFactory(MultiListener(listener, 0)).build()
            .newCall(Request.Builder().url("http://127.0.0.1:${server.localPort}/").build()).execute()
            .use { assertEquals("ok", it.body!!.string()) }
        val set = ListenerSet()
        set.add(object : u1.c_2 {
            override fun onPlaybackSuppressionReasonChanged(reason: Int) { seen += reason }
            override fun onMediaMetadataChanged(metadata: Any?) { seen += metadata }
        })
        // The expected list shows 3 reaching onPlaybackSuppressionReasonChanged and then the
        // string title reaching onMediaMetadataChanged, in the order the two sends run.
        set.send(MultiListener(s1_2().apply { m = 3 }, 1))
        set.send(MultiListener(m0_2.b_2(m0_2().apply { J = "title" }), 0))
        assertEquals(listOf("start", "end", 3, "title"), seen)
    }

    @Test
    fun scarAds() {
        val i = Intent().putExtra("data", QRCodeData("hello")).putExtra("isShowAd", true)
        val a = Robolectric.buildActivity(ScanCodeResultActivity::class.java, i).setup().get()
        idle()
        a.findViewById<RecyclerView>(R.id.rlv_list).getChildAt(0).performClick()
        val seen = mutableListOf<String>()
        val ads = ScarAdsAdapter(null, "")
        ads.b(a, RelativeLayout(a), AdPlacementInfo("b", ""), 320, 50, object : ScarBannerAdHandler() {
            override fun onAdLoaded() { seen += "b" }
        })
        ads.c(a, AdPlacementInfo("i", ""), object : ScarInterstitialAdHandler() {
            override fun onAdLoaded() { seen += "i" }
        })
        // There is no toast yet: the copy message from the first action waits on the main looper
        // until idle runs it.
        assertNull(ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals(a.getString(R.string.code_copied), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("b", "i"), seen)
    }

    @Test
    fun scopeDefaults() {
        val seen = mutableListOf<Any>()
        val scope = object : DescriptorScope {
            override fun getContributedClassifier(name: SymbolName, location: NoLookupLocation) = null
            override fun getContributedDescriptors(f: DescriptorFilter, n: Function1<in SymbolName, Boolean>?) =
                emptyList<Descriptor>().also { seen += f to n }
        }
        val mine = DescriptorFilter { false }
        // The expected calls show that bit 0 of mask replaces the caller's filter with
        // DescriptorFilter.DEFAULT, bit 1 replaces the null name predicate with
        // MemberScope.Companion.b, and mask 3 does both.
        for (mask in 0..3) DescriptorScope.Defaults.getContributedDescriptors(scope, mine, mask)
        val all = MemberScope.Companion.b
        assertEquals(listOf(mine to null, DescriptorFilter.DEFAULT to null, mine to all, DescriptorFilter.DEFAULT to all), seen)
    }

    @Test
    fun priorityRunnableAndCollectBlock() {
        val seen = mutableListOf<Any?>()
        // This runs on a throwaway thread so that the priority PriorityRunnable sets inside its
        // body does not stick to the test thread.
        thread { PriorityRunnable { seen += Process.getThreadPriority(Process.myTid()) }.run() }.join()
        // The collector lambda must receive 1 and then 2.
        runBlocking { ChannelFlowOperator<Any?, Any?>(flowOf(1, 2)).collectWithContextUndispatchedBlock()(c_2 { seen += it }) }
        assertEquals(listOf(Process.THREAD_PRIORITY_BACKGROUND, 1, 2), seen)
    }
}
