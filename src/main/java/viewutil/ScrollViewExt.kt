package viewutil

import android.view.View
import android.widget.ScrollView
import subunit.CommonUtils

/** Lets [topBar] follow the scroll of this view (subunit.CommonUtils.attachScrollListener). */
fun ScrollView.attachScrollListener(topBar: View) = CommonUtils.attachScrollListener(this, topBar)
