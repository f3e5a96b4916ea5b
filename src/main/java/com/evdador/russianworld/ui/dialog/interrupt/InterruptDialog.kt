/*
 * Asks in an alert dialog, under the general interrupt title, whether to interrupt, and reports
 * the answer upward when the dialog is torn down.
 */
package com.evdador.russianworld.ui.dialog.interrupt

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.russianworld.app.R
import interruptdialog.InterruptNoListener
import interruptdialog.InterruptYesListener

class InterruptDialog : DialogFragment() {
    /**
     * Starts false and is read only in onDestroyView; the yes-button listener holds this instance
     * and can set it before dismissal.
     */
    var interruptResult = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The key and bundle field match the other interrupt dialogs, so one result listener can
        // serve all of them.
        setFragmentResult("INTERRUPT_KEY", bundleOf("INTERRUPT_RESULT" to interruptResult))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("")
        builder.setTitle(R.string.interrupt_title)
        builder.setPositiveButton(R.string.interrupt_yes, InterruptYesListener(this) )
        builder.setNegativeButton(R.string.interrupt_no, InterruptNoListener)
        return builder.create()
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
