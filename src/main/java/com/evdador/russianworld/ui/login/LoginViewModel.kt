package com.evdador.russianworld.ui.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthProvider
import app.auth.AuthService
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.loading.BaseLoadingViewModel
import usecase.GetProfileFromNetwork
import app.usecase.user.SignInFacebook
import app.usecase.user.SignInGoogle

class LoginViewModel(
    private val setUserData: SettingsSuspendAction,
    private val facebookAuth: AuthService,
    private val googleAuth: AuthService,
    private val signInFacebook: SignInFacebook,
    private val signInGoogle: SignInGoogle,
    isExamShowed: SettingsFlowFactory,
    isUsernameEntered: SettingsFlowFactory,
    private val getProfileFromNetwork: GetProfileFromNetwork
) : BaseLoadingViewModel() {

    var authProvider: AuthProvider? = null

    /**
     * With zero replay, an emitted event reaches only the collectors present at that moment, and
     * new collectors do not receive it.
     */
    val events = MutableSharedFlow<LoginEvent>(0)

    val sessionState = MutableLiveData<AuthService?>()

    private val _sessionState = MutableLiveData<AuthService?>()

    /**
     * These flows are exposed directly from their factories, so observers see the stored setting
     * values as they change.
     */
    val isExamShowed = isExamShowed.flow
    val isUsernameEntered = isUsernameEntered.flow

    /**
     * Every result is passed to Facebook first and then to Google, and neither call is filtered by
     * requestCode here.
     */
    fun onResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            facebookAuth.onActivityResult(requestCode, resultCode, data)
            googleAuth.onActivityResult(requestCode, resultCode, data)
        }
    }
}
