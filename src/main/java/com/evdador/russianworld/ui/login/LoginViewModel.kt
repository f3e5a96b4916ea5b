/*
 * Holds the login screen's dependencies: two auth services, sign-in use cases, settings flows and
 * a profile use case. It exposes a one-shot event flow and a session LiveData for the fragment.
 * Activity results are handed on for handling on the view model's own coroutine scope.
 */
package com.evdador.russianworld.ui.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthProvider
import app.auth.AuthService
import app.login.nav.onResultCoroutine
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.loading.BaseLoadingViewModel
import usecase.GetProfileFromNetwork
import app.usecase.user.SignInFacebook
import app.usecase.user.SignInGoogle

class LoginViewModel(
    val setUserData: SettingsSuspendAction,
    val facebookAuth: AuthService,
    val googleAuth: AuthService,
    val signInFacebook: SignInFacebook,
    val signInGoogle: SignInGoogle,
    isExamShowed: SettingsFlowFactory,
    isUsernameEntered: SettingsFlowFactory,
    val getProfileFromNetwork: GetProfileFromNetwork
) : BaseLoadingViewModel() {

    var authProvider: AuthProvider? = null

    /**
     * Replay is zero, so an event emitted while no collector is active is dropped rather than
     * queued.
     */
    val events = MutableSharedFlow<LoginEvent>(0)

    val sessionState = MutableLiveData<AuthService?>()

    private val _sessionState = MutableLiveData<AuthService?>()

    val isExamShowed = isExamShowed.flow
    val isUsernameEntered = isUsernameEntered.flow

    /**
     * Every result goes to the service of the running sign-in session (onResultCoroutine); the
     * requestCode is not filtered here.
     */
    fun onResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // The coroutine is launched in viewModelScope, so handling is cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            onResultCoroutine(requestCode, resultCode, data)
        }
    }
}
