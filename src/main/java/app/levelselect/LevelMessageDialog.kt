/*
 * Once a bitmap arrives, this callback builds a full-screen alert dialog: the bitmap is blurred
 * through SessionStore and set as the window background. The given view's message text is filled
 * in, and the OK button gets a ClickHandler holding the dialog.
 */
package app.levelselect

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import app.ui.click.ClickHandler
import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment
import com.russianworld.app.R
import misc.SessionStore

class LevelMessageDialog(
    private val fragment: SelectLevelFragment,
    private val builder: AlertDialog.Builder,
    private val view: View,
    private val message: String
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // requireActivity throws if the fragment is detached; only the application context is
        // passed on to SessionStore.
        val context = fragment.requireActivity().application

        // The blurred snapshot becomes the dialog's full-screen background
        val blurredBitmap = SessionStore(context)
            .blur(bitmap, 10)

        val bitmapDrawable = BitmapDrawable(fragment.resources, blurredBitmap)
        val dialog = builder.create()

        val button = view.findViewById<View>(R.id.btnOk) as Button

        (view.findViewById<View>(R.id.message) as TextView)
            .text = message

        button.setOnClickListener(ClickHandler(dialog))

        // These window calls come after create(); if the dialog has no window, they are skipped.
        dialog.window?.setBackgroundDrawable(bitmapDrawable)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
    }
}
