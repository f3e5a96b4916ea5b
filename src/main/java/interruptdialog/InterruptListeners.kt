package interruptdialog

import android.content.DialogInterface
import com.evdador.russianworld.ui.dialog.interrupt.ExamInterruptDialog
import com.evdador.russianworld.ui.dialog.interrupt.InterruptDialog
import com.evdador.russianworld.ui.dialog.interrupt.TrainingInterruptDialog

/**
 * "Yes" of an interrupt dialog: marks the interruption as confirmed; the dialog posts that result
 * when it goes away.
 */
class InterruptYesListener private constructor(
    private val confirm: () -> Unit
) : DialogInterface.OnClickListener {
    /**
     * Each constructor captures its dialog in the lambda, so one listener class serves all three
     * dialog types.
     */
    constructor(dialog: InterruptDialog) : this({ dialog.interruptResult = true })
    constructor(dialog: ExamInterruptDialog) : this({ dialog.interruptResult = true })
    constructor(dialog: TrainingInterruptDialog) : this({ dialog.interruptResult = true })

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The result is set before dismiss, so it is already true when the dialog posts it on
        // going away.
        confirm()
        dialogInterface.dismiss()
    }
}

/** "No" of the lesson interrupt dialog: closes it, the result stays false. */
object InterruptNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()
}

/** "No" of the exam interrupt dialog: closes it, the result stays false. */
object ExamInterruptNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()
}

/** "No" of the training interrupt dialog: closes it, the result stays false. */
object TrainingInterruptNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()
}
