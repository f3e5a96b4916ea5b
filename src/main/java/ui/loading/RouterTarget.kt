package ui.loading

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Router over the main nav host (`nav_host_main_container`) of [activity]; exam.NavRouter
 * navigates forward through it, the screens go back through it.
 */
open class RouterTarget(@JvmField val activity: FragmentActivity) : Router {

    /**
     * The controller is looked up on each use. It throws if the activity has no such nav host.
     */
    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_main_container)

    /** Leaves the current main destination; with nothing left to pop the activity finishes. */
    fun popBack() {
        if (!navController.popBackStack()) activity.finish()
    }

    /**
     * back, navigateBack, onBackPressed and close are all aliases of popBack.
     */
    fun back() = popBack()

    fun navigateBack() = popBack()

    fun onBackPressed() = popBack()

    fun close() = popBack()

    override suspend fun emitEvent(event: ScreenEvent) = withContext(Dispatchers.Main.immediate) {
        // Main.immediate runs at once, without a re-dispatch, when already on the main thread.
        event.route(this@RouterTarget)
    }
}
