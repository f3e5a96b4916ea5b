/*
 * Top-level Android view helpers, compiled into a single ViewUtils class for Java callers: a
 * skeleton builder for RecyclerView, lookups for the nested navigation fragment and a toolbar
 * title, level-gated logging, a rating setter and a snackbar builder. The functions share no
 * state. showSnackbar walks up from the fragment's root view to pick a host, then restyles the
 * built snackbar before showing it.
 */
@file:JvmName("ViewUtils")

package app.ui

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.russianworld.app.R
import com.willy.ratingbar.ScaleRatingBar
import androidx.core.content.ContextCompat
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton

/**
 * Delegates to applySkeleton and returns the Skeleton it builds; spanCount defaults to 3 and
 * config to the library default for this view's context.
 */
fun RecyclerView.createDividerDecoration(
    spacing: Int,
    spanCount: Int = 3,
    config: SkeletonConfig = SkeletonConfig.default(context)
): Skeleton = applySkeleton(spacing, spanCount, config)

/**
 * Yields null when no primary navigation fragment is set or it is not a NavHostFragment; otherwise
 * yields the fragment that is primary inside that host.
 */
fun Fragment.findNavHostChild() = (childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

/**
 * Scans only direct children and returns the first TextView whose text equals charSequence, or
 * null if none match.
 */
fun Toolbar.findTitleView(charSequence: CharSequence?): TextView? {
    for (i in 0 until childCount) {
        when (val ctv = getChildAt(i)) {
            is TextView -> if (TextUtils.equals(ctv.text, charSequence)) return ctv
        }
    }
    return null
}

@Suppress("NOTHING_TO_INLINE")
inline fun logDebug(tag: String, message: String) {
    // The message is dropped unless the tag is loggable at VERBOSE, which is below the default
    // INFO threshold.
    if (Log.isLoggable(tag, Log.VERBOSE)) {
        Log.v(tag, message)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun logWarning(tag: String, message: String) {
    // WARN is above the default INFO threshold, so this logs unless the tag's level was raised.
    if (Log.isLoggable(tag, Log.WARN)) {
        Log.w(tag, message)
    }
}

fun ScaleRatingBar.applyRating(rating: Float) {
    this.rating = rating
}

@JvmOverloads
fun showSnackbar(
    fragment: Fragment,
    context: Context,
    text: String,
    textColor: Int = R.color.white,
    backgroundColor: Int = R.color.blue
) {
    // A CoordinatorLayout or the android.R.id.content frame ends the search, while any other
    // FrameLayout is kept as a fallback, so the highest such frame wins. For a root FrameLayout
    // inside a LinearLayout inside content, parent becomes content.
    var currentView: View? = fragment.view
    var parent: ViewGroup? = null

    while (currentView != null) {
        if (currentView is CoordinatorLayout) {
            parent = currentView as ViewGroup
            break
        }
        if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content) {
                parent = currentView as ViewGroup
                break
            }
            parent = currentView as ViewGroup
        }
        currentView = currentView.parent as? View
    }

    // Reached when the fragment has no view yet or no FrameLayout or CoordinatorLayout lies on the
    // path.
    if (parent == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    // Snackbar.make inflates the content with the parent's theme; colors are resolved from the
    // context argument.
    val snackbar = Snackbar.make(parent, text, Snackbar.LENGTH_LONG)

    // Assumes the snackbar's first child is a SnackbarContentLayout; any other layout throws
    // ClassCastException.
    val button: TextView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView

    // No action is set, so the action button stays hidden
    button.visibility = View.GONE
    button.setOnClickListener(null)

    (
            (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            ).actionView.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColor,
                )
            )

    // Both color arguments are resource IDs resolved through ContextCompat, and textColor styles
    // both the message and the action text.
    snackbar.view.let { it ->
        it.setBackgroundColor(
            ContextCompat.getColor(
                context,
                backgroundColor,
            )
        )
        it.findViewById<TextView>(R.id.snackbar_text).let {
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColor,
                )
            )
            // The float overload of setTextSize uses sp units.
            it.textSize = 14f
        }
    }
    snackbar.show()
}
