package ui.loading

import android.os.Bundle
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

    /** Overridden by the Hilt base of each screen to inject its fields. */
    open fun inject() {}

    /** View models come from the component's factory, as in every Hilt fragment. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the callback goes away with the view; a screen that
        // adds its own callback later takes the back key first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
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
