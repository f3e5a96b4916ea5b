/*
 * Shows an alert dialog asking whether to interrupt the exam and reports the choice to the parent
 * fragment manager. The yes-button listener receives this dialog instance, while the no-button
 * listener is a single shared object.
 */
package com.evdador.russianworld.ui.dialog.interrupt

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.russianworld.app.R
import interruptdialog.ExamInterruptNoListener
import interruptdialog.InterruptYesListener

class ExamInterruptDialog : DialogFragment() {
    var interruptResult = false

     override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every teardown, including a dismissal without either button, so the
        // receiver gets false unless interruptResult was changed first.
        setFragmentResult("INTERRUPT_KEY", bundleOf("INTERRUPT_RESULT" to interruptResult))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("")
        builder.setTitle(R.string.exam_interrupt_title)
        builder.setPositiveButton(R.string.interrupt_yes, InterruptYesListener(this) )
        builder.setNegativeButton(R.string.interrupt_no, ExamInterruptNoListener)
        return builder.create()
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
