/*
 * Tapping the view opens a title-less dialog with a transparent background that shows the same
 * bitmap. Taps do nothing while no drawable is set.
 */
package app.helpers

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.russianworld.app.R

/**
 * A null context throws here; a tap opens the image in a dialog.
 * Layouts (link_item) inflate it with their attributes, its id among them.
 */
class ImagePreviewView(context: Context?, attrs: AttributeSet? = null) : AppCompatImageView(context!!, attrs), View.OnClickListener {

    init {
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (drawable == null) return
        val context = getContext()
        // Assumes the drawable is a BitmapDrawable, and any other drawable type makes this cast
        // throw.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_dialog)
        // The dialog takes 95% of the screen width and half its height; for example, a 1080×1920
        // pixel screen gives 1026×960.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.5).toInt()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(R.color.full_transparent)
        }
        if (dialog.window != null) {
            dialog.window!!.setLayout(width, height)
        }
        val imageView = dialog.findViewById<ImageView>(R.id.imageView)
        imageView.setImageBitmap(bitmap)
        dialog.show()
    }
}
