/*
 * A vertical layout that rebuilds its children whenever content is assigned. Each ContentUi
 * becomes a markdown text row, an image sized from its stated dimensions and loaded with Glide, or
 * a clickable link row. Field injection runs in the first init block, before markwon is built from
 * styler, so that declaration order matters. needLink decides whether link items are shown. Link
 * taps go to a LinkClickListener built from the item and this layout.
 */
package com.evdador.russianworld.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.helpers.ImagePreviewView as ContentImageView
import app.style.LayoutStyler
import com.evdador.russianworld.model.subunit.ui.ContentUi
import com.bumptech.glide.Glide
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.noties.markwon.Markwon
import javax.inject.Inject

@AndroidEntryPoint
class ContentLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    @Inject
    lateinit var styler: LayoutStyler
    /**
     * Injects fields by hand through the view's generated Hilt component, cast to
     * ContentLayoutInjector.
     */
    init {
        (ViewComponentManager(this, false).generatedComponent() as ContentLayoutInjector).injectContentLayout(this)
    }
    /**
     * Initialised during construction, so styler must already be injected; the lambda
     * reads linkClick at call time, so later reassignment still takes effect.
     */
    val markwon: Markwon = styler.create { linkClick(it) }
    /**
     * Read only while content is being assigned, so changing it does not affect views that already
     * exist.
     */
    var needLink = true
    /**
     * Reached through the callback given to styler.create; the default does nothing.
     */
    var linkClick: (String) -> Unit = {}
    /**
     * Assigning this clears all views and rebuilds them in list order. Items of any type other
     * than text, image or link are skipped, and so are links while needLink is false.
     */
    var content: List<ContentUi> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEach { contentUi ->
                val contType = contentUi.type
                if (contType == "text") {
                    val viewPager = View.inflate(context, R.layout.text_item, null)
                    val textView = viewPager.findViewById<TextView>(R.id.text)
                    viewPager.layoutParams = getParams()
                    addView(viewPager)
                    markwon.setMarkdown(textView, contentUi.text)
                    return@forEach
                }
                if (contType == "image") {
                    val imageView = ContentImageView(context)
                    // Example: a 400x800 portrait image on a 1000 px width gives viewWidth
                    // 400/800*1000 = 500. An 800x400 image keeps the full 1000.
                    var viewWidth = getViewWidth()
                    // Portrait images are narrowed so that their height stays within the available width
                    if (contentUi.height > contentUi.width) viewWidth =
                        (contentUi.width.toFloat() / contentUi.height * getViewWidth()).toInt()
                    // Height keeps the source aspect ratio: 500*800/400 = 1000 for the portrait
                    // case, and 1000*400/800 = 500 for the landscape one.
                    val viewHeight = ((viewWidth * contentUi.height).toFloat() / contentUi.width).toInt()
                    imageView.layoutParams = LayoutParams(viewWidth, viewHeight).apply {
                        topMargin = context.resources.getDimensionPixelSize(R.dimen.content_padding)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    addView(imageView)

                    // The placeholder shows until loading finishes. centerInside fits the image
                    // into the precomputed box without cropping.
                    Glide.with(this)
                        .load(contentUi.image_url)
                        .placeholder(R.drawable.img_placeholder)
                        .centerInside()
                        .into(imageView)
                    return@forEach
                }
                if (contType == "link" && needLink) {
                    val viewPager = View.inflate(context, R.layout.link_item, null)
                    viewPager.layoutParams = getParams()
                    // Text is set only when it is non-empty; otherwise the row keeps whatever text
                    // link_item defines.
                    val name = contentUi.text.isNotEmpty()
                    if (name) {
                        viewPager.findViewById<TextView>(R.id.text).text = contentUi.text
                    }
                    contentUi.image?.let { image ->
                        Glide.with(this)
                            .load(image.image_url)
                            .centerInside()
                            .into(viewPager.findViewById<ContentImageView>(R.id.img))
                    }
                    viewPager.setOnClickListener(LinkClickListener(contentUi, this))
                    addView(viewPager)
                    return@forEach
                }
            }
            // Layout and redraw are requested once, after every child has been added.
            requestLayout()
            invalidate()
        }

    /**
     * Full-width, wrap-height params with content_padding above, shared by text and link rows.
     */
    private fun getParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        .apply { topMargin = context.resources.getDimensionPixelSize(R.dimen.content_padding) }

    /**
     * Uses the system display width minus base_padding on each side, not this view's measured
     * width, so it gives a value before layout has run.
     */
    private fun getViewWidth() = Resources.getSystem().displayMetrics.widthPixels - (resources.getDimensionPixelSize(R.dimen.base_padding) * 2)

    init {
        // Children stack from top to bottom in content order.
        orientation = VERTICAL
    }

    companion object {
        const val defaultMode = 0
    }
}
