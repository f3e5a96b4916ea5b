package updateprofile

import com.evdador.russianworld.ui.updateProfile.UpdateProfileEvent
import com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel
import app.usecase.user.SetProfileCoroutine
import com.nortebex.core_network.data.remote.ProfileRequest
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Action 0 of UpdateProfileClickListener: sends the typed user name to the profile, which stores
 * the returned name; the outcome goes to the view model's resultState (loading and error state).
 * Once the name is saved the screen goes on as action 1 does.
 */
class UserNameTask(
    private val viewModel: UpdateProfileViewModel,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // run puts the outcome into resultState, which is read right after this to decide whether
        // to go on.
        viewModel.setProfileToNetwork.run(viewModel.resultState) {
            SetProfileCoroutine(viewModel.setProfileToNetwork, ProfileRequest(userName))()
        }
        // Only a Success moves on. Any other result leaves the screen where it is, with
        // resultState showing the outcome.
        if (viewModel.resultState.value is NetworkResult.Success<*>) UpdateProfileTask(viewModel)(scope)
    }
}

/**
 * Action 1 of UpdateProfileClickListener: marks the user name as entered and moves on, to the
 * exam when it was not shown yet, otherwise to the lessons.
 */
class UpdateProfileTask(
    private val viewModel: UpdateProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the event, so the flag is stored whichever screen follows.
        viewModel.setUsernameEntered(true)
        // first() takes one value of the stored flag and suspends until the flow emits it.
        viewModel.events.emit(
            if (viewModel.isExamShowed.first()) UpdateProfileEvent.TO_LESSONS else UpdateProfileEvent.TO_EXAM
        )
    }
}
