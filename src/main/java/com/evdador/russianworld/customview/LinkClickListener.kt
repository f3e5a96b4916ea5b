package com.evdador.russianworld.customview

import android.view.View
import com.evdador.russianworld.model.subunit.ui.ContentHelper
import com.evdador.russianworld.model.subunit.ui.ContentUi

/**
 * Click on a link item of a ContentLayout: passes the knowledge id of the item's url to the
 * layout's linkClick; a url without a knowledge id does nothing.
 */
class LinkClickListener(
    private val contentUi: ContentUi,
    private val layout: ContentLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When getKnowledgeId gives null, ?.let skips linkClick, so links without a knowledge id
        // do nothing.
        ContentHelper.getKnowledgeId(contentUi.url)?.let { layout.linkClick(it) }
    }
}
