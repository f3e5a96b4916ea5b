package interruptresult

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment
import ui.loading.RouterTarget

/**
 * Result of the exam interrupt dialog ("INTERRUPT_KEY"): a confirmed interruption
 * ("INTERRUPT_RESULT" true) leaves the exam screen.
 */
class InterruptResultListener(private val fragment: ExamSelectTaskFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing entry reads as false. The cast needs the router to be a RouterTarget, or it
        // throws.
        if (result.getBoolean("INTERRUPT_RESULT")) {
            (fragment.getRouter() as RouterTarget).close()
        }
    }
}
