/*
 * Shows a success dialog from its layout. Each time the fragment resumes, it attaches a click
 * handler and stretches the window to nearly the full screen width.
 */
package com.evdador.russianworld.ui.dialog.success

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.SuccessDialogBinding
import com.russianworld.app.R
import app.ui.click.ClickHandler

class SuccessDialog : DialogFragment(R.layout.success_dialog) {

    private val binding: SuccessDialogBinding by viewBinding(CreateMethod.BIND)

    override fun onResume() {
        super.onResume()
        binding.setClickListener(ClickHandler(this))

        dialog?.apply {
            window?.apply {
                // Clears the window's default background so only what the layout itself draws is
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val padding = resources.getDimensionPixelSize(R.dimen.large_padding)
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // The width is the whole display minus the padding on both sides: a 1080px display
                // with 48px padding gives 984px.
                setLayout(screenWidth - (padding * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
