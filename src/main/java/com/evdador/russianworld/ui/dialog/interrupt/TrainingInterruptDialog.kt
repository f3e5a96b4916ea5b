/*
 * Confirms interrupting a training session in an alert dialog and delivers the choice through the
 * fragment result API when its view is destroyed. The caller learns the outcome only after the
 * dialog is gone.
 */
package com.evdador.russianworld.ui.dialog.interrupt

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.russianworld.app.R
import interruptdialog.InterruptYesListener
import interruptdialog.TrainingInterruptNoListener

class TrainingInterruptDialog : DialogFragment() {
    var interruptResult = false

    override fun onDestroyView() {
        super.onDestroyView()
        setFragmentResult("INTERRUPT_KEY", bundleOf("INTERRUPT_RESULT" to interruptResult))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("")
        builder.setTitle(R.string.training_interrupt_title)
        builder.setPositiveButton(R.string.interrupt_yes, InterruptYesListener(this) )
        // Unlike the yes-button listener, this shared object is not handed this dialog instance.
        builder.setNegativeButton(R.string.interrupt_no, TrainingInterruptNoListener)
        return builder.create()
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
