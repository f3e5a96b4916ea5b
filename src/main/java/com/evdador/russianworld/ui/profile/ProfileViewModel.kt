/*
 * Exposes the user's name, level, social sign-in value and locale as flows for the profile screen,
 * plus an event stream the screen collects. The data-clearing use case, auth services and settings
 * are held as public properties, and clearCachedData asks the device service to fetch content
 * again.
 */
package com.evdador.russianworld.ui.profile

import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datastore.service.UserSettingsSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import app.usecase.user.SetLevelToNetwork
import ui.loading.BaseLoadingViewModel
import misc.SessionStore
import usecase.locale.UserUseCase
import app.device.DeviceService

@HiltViewModel
class ProfileViewModel @Inject constructor(
    @GetLocale getLocale: UserUseCase,
    @GetUserLevel getUserLevel: UserUseCase,
    @GetUserName getUserName: UserUseCase,
    @GetSocialMedia getSocialMedia: UserUseCase,
    @ClearUserData val clearUserData: UserUseCase,
    val sessionStore: SessionStore,
    private val workProvider: DeviceService,
    @FacebookAuth val facebookAuth: AuthService,
    @GoogleAuth val googleAuth: AuthService,
    val setLevelToNetwork: SetLevelToNetwork,
    val dataStoreService: UserSettingsSource
) : BaseLoadingViewModel() {

    val events = MutableSharedFlow<ProfileEvent>()
    val userName = getUserName.invoke()
    /**
     * Shared eagerly with a replay of one, so collection starts as soon as the view model is
     * built. A view recreated later gets the latest locale at once instead of waiting for a new
     * value.
     */
    val locale = getLocale.invoke().shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    val userLevel = getUserLevel.level()
    val socialMedia = getSocialMedia.invoke()

    /**
     * After a logout the database is empty, so the course content and the knowledge base are
     * fetched again in the background.
     */
    fun clearCachedData() {
        workProvider.fetchData()
        workProvider.fetchKnowledge()
    }


}
