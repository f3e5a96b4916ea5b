package login

import com.evdador.russianworld.ui.login.LoginEvent
import com.evdador.russianworld.ui.login.LoginFragment
import com.russianworld.app.R
import exam.NavRouter
import ui.loading.RouterTarget

/**
 * Carries out the login screen's events: the three ways on after sign-in, or staying when sign-in
 * did not succeed. Either way the sign-in has ended, so the protection overlay goes first.
 */
class LoginEventCollector(private val fragment: LoginFragment) : (LoginEvent) -> Unit {
    override fun invoke(event: LoginEvent) {
        // Setting null makes SessionStateObserver remove the overlay; this runs for every event,
        // REMOVE_PROTECTION included.
        fragment.viewModel.sessionState.value = null
        when (event) {
            // Each cast needs the router to be a RouterTarget, or it throws ClassCastException.
            LoginEvent.TO_LESSONS ->
                NavRouter.navigateTo(R.id.action_loginFragment_to_lessonsBase, fragment.router as RouterTarget)
            LoginEvent.TO_EXAM ->
                NavRouter.navigateTo(R.id.action_loginFragment_to_examFragment, fragment.router as RouterTarget)
            LoginEvent.TO_UPDATE_PROFILE ->
                NavRouter.navigateTo(R.id.action_loginFragment_to_updateProfileFragment, fragment.router as RouterTarget)
            LoginEvent.REMOVE_PROTECTION -> Unit
        }
    }
}
