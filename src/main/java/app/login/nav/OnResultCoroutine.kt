/*
 * Handles the sign-in activity result for the login screen. The session state parses the result,
 * the provider's token is sent to the matching sign-in action, and the returned user is stored.
 * Then getProfileFromNetwork runs and navigation follows, while failure emits REMOVE_PROTECTION
 * and stops.
 */
package app.login.nav

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.evdador.datastore.model.user.UserUi
import com.evdador.russianworld.ui.login.LoginEvent
import com.evdador.russianworld.ui.login.LoginViewModel
import app.auth.AuthService
import app.auth.AuthStatus
import app.auth.AuthProvider
import kotlinx.coroutines.launch

suspend fun LoginViewModel.onResultCoroutine(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) {
    // A null session state gives a null result, which the status check treats as failure.
    val authResult = (sessionState.value as AuthService?)
        ?.handleActivityResult(requestCode, resultCode, data)
    if (authResult?.status != AuthStatus.SUCCESS) {
        events.emit(LoginEvent.REMOVE_PROTECTION)
        return
    }
    // A success without a token returns with no event, profile call or navigation.
    val jwtToken = authResult.token ?: return
    when (authProvider) {
        // A null response skips storing the user but still reaches the profile call and
        // navigation.
        AuthProvider.GOOGLE -> signInGoogle.action(jwtToken)?.let { response ->
            val data = response.data!!
            val user = data.user!!
            UserUi(
                id = user.id,
                token = data.token,
                email = user.email,
                level = user.grade ?: 0,
                name = user.name ?: "",
                social = "GOOGLE"
            ).let {
                setUserData(it)
            }
        }

        AuthProvider.FACEBOOK -> signInFacebook.action(jwtToken)?.let { response ->
            val data = response.data!!
            val user = data.user!!
            UserUi(
                id = user.id,
                token = data.token,
                email = user.email,
                level = user.grade ?: 0,
                name = user.name,
                social = "FACEBOOK"
            ).let {
                setUserData(it)
            }
        }

        // With no provider set, sign-in is skipped and the flow still continues below.
        null -> Unit
    }
    getProfileFromNetwork(resultState)
    // Navigation runs in its own viewModelScope coroutine, so this function returns without
    // waiting for it.
    viewModelScope.launch {
        toNext()
    }
}
