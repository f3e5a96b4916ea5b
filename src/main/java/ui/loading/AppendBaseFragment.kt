package ui.loading

import android.content.Context
import app.training.navigation.FragmentTrainingNavigator
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import base.BaseFragment

/**
 * Base of the screens inside the lessons graph (exercises, trainings, their results, knowledge
 * pages): [BaseFragment] with the interruption hooks of the exercise screens.
 */
abstract class AppendBaseFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * The training match, append-by-drag and append-by-typing screens have no Hilt base of their own,
     * so nothing injects them: they keep the same fragment navigator the component gives the others,
     * which the Hilt bases of the other screens inject over this one right after.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, so the navigator is set before onCreate. Screens
        // injected by Hilt replace it afterwards.
        navigator = FragmentTrainingNavigator(this)
    }

    /**
     * Tied to the fragment's lifecycle like the screens' own callbacks: callbacks of one owner are
     * added in order when it starts, so a screen that adds its own later takes the back key first
     * (the view's owner starts after the fragment and would take it from them).
     */
    override val backCallbackOwner: LifecycleOwner
        get() = this

    /** Asks whether to leave the exercise (interrupt dialog). */
    open fun showInterruption() {
        // This uses whichever navigator is current: the one set in onAttach, or the injected one.
        navigator.showInterruptDialog()
    }

    /** Screens that can be interrupted listen here for the dialog's answer ("INTERRUPT_KEY"). */
    open fun listenForInterruption() {}

    /** The top bar's close action. */
    open fun onCloseClicked() {
        // Closing asks first instead of leaving at once; screens change this by overriding
        // showInterruption.
        showInterruption()
    }
}
