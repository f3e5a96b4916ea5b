package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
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
import com.google.android.material.snackbar.SnackbarManager
import com.russianworld.app.R
import com.willy.ratingbar.ScaleRatingBar
import compat.ThemeUtils
import decoration.DecorationConfig
import decoration.GridDecoration
import divider.GridDecorationImpl

fun RecyclerView.createDividerDecoration(
    spacing: Int,
    spanCount: Int = 3,
    config: DecorationConfig = DecorationConfig.fromContext(context)
): GridDecoration = GridDecorationImpl(this, spacing, spanCount, config)

fun Fragment.findNavHostChild() = (C as? NavHostFragment)?.C

/**
 * Returns the first direct TextView child whose text equals the given title, comparing through
 * TextUtils.equals so a null title matches a null text; otherwise it returns null.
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
    // Messages are written only when the tag is loggable at this level, so the caller's string is
    // still built even when nothing is logged.
    if (Log.isLoggable(tag, Log.VERBOSE)) {
        Log.v(tag, message)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun logWarning(tag: String, message: String) {
    if (Log.isLoggable(tag, Log.WARN)) {
        Log.w(tag, message)
    }
}

fun ScaleRatingBar.applyRating(rating: Float) {
    this.rating = rating
}

fun showSnackbar(
    fragment: Fragment,
    context: Context,
    text: String,
    textColor: Int = R.color.white,
    backgroundColor: Int = R.color.blue
) {
    var currentView: View? = fragment.d0()
    var parent: ViewGroup? = null

    // Walks up from the fragment's view: the first CoordinatorLayout wins, the content FrameLayout
    // stops the search, and any other FrameLayout is kept as a fallback while the walk continues
    // upward.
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

    // No CoordinatorLayout or FrameLayout exists between the fragment's view and the root,
    // including when the fragment's view is null.
    if (parent == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    // Inflation uses the parent's context so the snackbar picks up that view's theme, while colors
    // are resolved from the context argument.
    val themedContext: Context = parent.context

    val inflater = LayoutInflater.from(themedContext)
    // Snackbar.s is read as a styled-attribute array; index 0 and 1 are resolved with -1 as the
    // "attribute not set" marker.
    val a: TypedArray = themedContext.obtainStyledAttributes(Snackbar.s)
    val backgroundOverlayColorAttr: Int = a.getResourceId(0, -1)
    val backgroundTintAttributeAttr: Int = a.getResourceId(1, -1)
    a.recycle()
    val content: SnackbarContentLayout = inflater.inflate(
        if (backgroundOverlayColorAttr == -1 || backgroundTintAttributeAttr == -1) {
            R.layout.design_layout_snackbar_include
        } else {
            R.layout.mtrl_layout_snackbar_include
        },
        parent,
        false
    ) as SnackbarContentLayout

    val snackbar = Snackbar(themedContext, parent, content, content)
    (snackbar.c.getChildAt(0) as SnackbarContentLayout).messageView.text = text
    snackbar.e = Snackbar.LENGTH_LONG

    val button: TextView = (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView

    // No action is set, so the action button stays hidden
    button.visibility = View.GONE
    button.setOnClickListener(null)
    // Assigned after the action button is hidden and its listener cleared.
    snackbar.r = false

    (
            snackbar.c.getChildAt(0) as SnackbarContentLayout
            ).actionView.setTextColor(
                ThemeUtils.ColorResolver.getColor(
                    context,
                    textColor,
                )
            )

    snackbar.c.let { it ->
        it.setBackgroundColor(
            ThemeUtils.ColorResolver.getColor(
                context,
                backgroundColor,
            )
        )
        it.findViewById<TextView>(R.id.snackbar_text).let {
            it.setTextColor(
                ThemeUtils.ColorResolver.getColor(
                    context,
                    textColor,
                )
            )
            // The text size is a fixed value that overrides the size set by the inflated layout.
            it.textSize = 14f
        }
    }
    SnackbarManager.b().run {
        val duration = snackbar.i()
        val callback = snackbar.m
        synchronized(this.a) {
            // The early return skips the show logic below, because the record is already the one
            // on screen.
            if (c(callback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                c.b = duration

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                b.removeCallbacksAndMessages(c)
                g(c)
                return
            } else if (d(callback)) {
                // Means that the callback is already queued as the next one to be displayed
                d.b = duration
            } else {
                // Else, we need to create a new record and queue it
                d = SnackbarManager.SnackbarRecord(
                    duration,
                    callback
                )
            }

            // If the current record exists and dismissing it with event 4 succeeds, the queued
            // record is shown later through the dismiss path rather than here.
            if (c == null || !this.a(c!!, 4)) {
                // There is no current Snackbar or we just can't dismiss the current
                // Snackbar, so we'll try to show the one which we just added
                c = null
                h()
                return
            }
        }
    }
}
