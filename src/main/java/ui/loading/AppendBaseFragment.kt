package ui.loading

import android.content.Context
import android.os.Bundle
import app.training.navigation.FragmentTrainingNavigator
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.training.navigation.TrainingNavigator
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the screens inside the lessons graph (exercises, trainings, their results, knowledge
 * pages): holds the fragment component its Hilt base injects from and the injected navigator,
 * sends the back key to [onBackPressed], and gives the interruption hooks of the exercise screens.
 */
abstract class AppendBaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    /** Set by the fragment component when [inject] runs. */
    lateinit var navigator: TrainingNavigator

    /**
     * The component is created once, on first use, from this fragment.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The training match, append-by-drag and append-by-typing screens have no Hilt base of their own,
     * so nothing injects them: they get the same fragment navigator the component gives the others.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::navigator.isInitialized) navigator = FragmentTrainingNavigator(this)
    }

    /** Overridden by the Hilt base of each screen to inject its fields. */
    open fun inject() {}

    /** View models come from the component's factory, as in every Hilt fragment. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment's lifecycle like the screens' own callbacks: callbacks of one owner are
        // added in order when it starts, so a screen that adds its own later takes the back key first
        // (the view's owner starts after the fragment and would take it from them).
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBackPressed() }
    }

    /** Back leaves the current destination unless a screen overrides it. */
    open fun onBackPressed() {
        navigator.goBack()
    }

    /** Asks whether to leave the exercise (interrupt dialog). */
    open fun showInterruption() {
        navigator.showInterruptDialog()
    }

    /** Screens that can be interrupted listen here for the dialog's answer ("INTERRUPT_KEY"). */
    open fun listenForInterruption() {}

    /** The top bar's close action. */
    open fun onCloseClicked() {
        showInterruption()
    }
}
