/*
 * Supplies SmartRefreshLayout defaults through three separate hooks: an initializer applied to
 * each layout, and two creators that each build a fresh classic header or classic footer for the
 * layout that asks.
 */
package app.init

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator as FooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as HeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer as Initializer

/** SmartRefreshLayout's app-wide defaults: classic header and footer, no auto load-more. */
class DefaultRefreshInitializer : Initializer {
    override fun initialize(context: Context, layout: RefreshLayout) {
        // Turned off, so reaching the end of a list does not start a load by itself.
        layout.setEnableAutoLoadMore(false)
    }
}

class DefaultRefreshHeaderCreator : HeaderCreator {
    /**
     * A new header for each layout; only the context is used.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout) = ClassicsHeader(context)
}

class DefaultRefreshFooterCreator : FooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout) = ClassicsFooter(context)
}
