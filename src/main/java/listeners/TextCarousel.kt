/*
 * Rotates the fragment's carousel text by reposting itself every 3000 ms; it runs until removed
 * from the handler.
 */
package listeners

import android.os.Handler
import cn.prinomex.qrscanner.ui.fragment.OneFragment

class TextCarousel(
    private val fragment: OneFragment,
    private val handler: Handler
) : Runnable {
    override fun run() {
        val binding = fragment.mBind
        val texts = fragment.texts.value
        // Modulo wraps the index: with 3 texts, index 4 shows texts[1]. An empty list throws.
        binding.carouselText.text = texts[fragment.carouselIndex % texts.size]

        fragment.carouselIndex++
        handler.postDelayed(this, 3000)
    }
}
