package base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.training.navigation.TrainingNavigator
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the tab screens (knowledge list, word list) and of ui.loading.AppendBaseFragment: holds the
 * fragment component its Hilt base injects from, the injected navigator, and sends the back key to
 * [onBackPressed].
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId),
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
        // This first check skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized(componentLock) {
                // The check is repeated inside the lock, because two threads can both pass the
                // first check.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The manager is non-null here: it is set above and never cleared.
        return componentManager!!.generatedComponent()
    }

    /** Overridden by the Hilt base of each screen to inject its fields. */
    open fun inject() {}

    /** View models come from the component's factory, as in every Hilt fragment. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The back callback's owner: the view's lifecycle, so the callback goes away with the view. */
    protected open val backCallbackOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated because viewLifecycleOwner exists only once the view does. A
        // fresh callback is added each time the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(backCallbackOwner) { onBackPressed() }
    }

    /** Back leaves the current destination unless a screen overrides it. */
    open fun onBackPressed() {
        // Throws UninitializedPropertyAccessException if inject never set navigator.
        navigator.goBack()
    }
}
