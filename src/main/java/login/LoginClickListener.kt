package login

import android.content.Intent
import android.net.Uri
import android.view.View
import app.auth.AuthProvider
import app.auth.AuthService
import com.evdador.russianworld.ui.login.LoginFragment
import com.russianworld.app.R

/**
 * One listener for the login screen, picked by [action]: 0 terms link, 1 privacy policy link,
 * 2 Facebook, 3 Google, 4 e-mail.
 */
class LoginClickListener(
    private val fragment: LoginFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The action number is fixed when the listener is made; numbers other than 0 to 3 do
        // nothing.
        when (action) {
            0 -> openLink(R.string.login_terms_url)
            1 -> openLink(R.string.login_privacy_policy_url)
            // The Facebook LoginButton runs its own sign-in after this listener; the session only
            // records the provider and its service.
            2 -> startSession(AuthProvider.FACEBOOK, fragment.viewModel.facebookAuth)
            3 -> startSession(AuthProvider.GOOGLE, fragment.viewModel.googleAuth)
                .startSignIn(fragment.requireActivity())
            // No e-mail sign-in screen is part of the code.
            else -> Unit
        }
    }

    private fun startSession(provider: AuthProvider, service: AuthService): AuthService {
        val viewModel = fragment.viewModel
        // The provider is recorded before initialize, so it is already set when the session
        // appears on sessionState.
        viewModel.authProvider = provider
        // The session published on sessionState keeps the screen covered until LoginEventCollector
        // sets it back to null.
        val session = service.initialize<AuthService>(fragment.requireActivity())
        viewModel.sessionState.value = session
        return session
    }

    private fun openLink(url: Int) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(url))))
    }
}
