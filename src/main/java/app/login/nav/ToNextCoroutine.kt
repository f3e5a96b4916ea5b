/*
 * Picks the next screen after login. Without an entered username it emits TO_UPDATE_PROFILE;
 * otherwise it emits TO_LESSONS if the exam was shown, else TO_EXAM.
 */
package app.login.nav

import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.ui.login.LoginEvent
import com.evdador.russianworld.ui.login.LoginViewModel
import kotlinx.coroutines.flow.stateIn

suspend fun LoginViewModel.toNext() {
    // stateIn suspends until the flow's first value arrives.
    val shouldProceed = isUsernameEntered.stateIn(viewModelScope).value
    if (shouldProceed.not()) {
        events.emit(LoginEvent.TO_UPDATE_PROFILE)
        return
    }

    if (isExamShowed.stateIn(viewModelScope).value) {
        events.emit(LoginEvent.TO_LESSONS)
    } else {
        events.emit(LoginEvent.TO_EXAM)
    }
}
