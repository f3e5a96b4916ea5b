/*
 * Logs a ProfileViewModel's user out by overwriting the stored token, clearing the database tables
 * and user data, and signing out of the social provider if there is one, then sending TO_LOGIN.
 */
package ui.profile

import androidx.lifecycle.viewModelScope
import app.auth.AuthProvider
import com.evdador.russianworld.ui.profile.ProfileEvent
import com.evdador.russianworld.ui.profile.ProfileViewModel
import com.example.core_db.CoreDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ProfileViewModel.logout(provider: AuthProvider?) {
    dataStoreService.setUserToken("")
    (sessionStore.collection as CoreDb).clearAllTables()
    clearUserData.run()
    // This is launched and not awaited, so TO_LOGIN may be sent before the cached data is cleared.
    viewModelScope.launch(Dispatchers.IO) {
        clearCachedData()
    }
    when (provider) {
        AuthProvider.GOOGLE -> googleAuth.signOut(IgnoreEventA)
        AuthProvider.FACEBOOK -> facebookAuth.signOut(IgnoreEventB)
        // Without a social sign-in there is nothing to sign out of.
        null -> Unit
    }
    events.emit(ProfileEvent.TO_LOGIN)
}
