package app.style

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration

/**
 * Builds the Markwon instance of a ContentLayout; a click on a link in the rendered markdown goes
 * to onLinkClick with the link text.
 */
class LayoutStyler(private val context: Context) {

    fun create(onLinkClick: (String) -> Unit): Markwon = Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                // This resolver replaces Markwon's default, which opens links in a browser, so
                // link clicks reach only onLinkClick.
                builder.linkResolver { _, link -> onLinkClick(link) }
            }
        })
        .build()
}
