/*
 * Starts the splash screen's startup work when the view model is created and exposes the flows the
 * fragment and its handlers read. The two launches in init run side by side in viewModelScope, so
 * neither waits for the other and both end when the view model is cleared.
 */
package com.evdador.russianworld.ui.splash

import androidx.lifecycle.viewModelScope
import usecase.AddContentFromFile
import app.knowledge.flow.AddKnowledgeFromFile
import app.splash.PrepareOfflineContinue
import app.splash.UpdateLocaleCoroutine
import app.datastore.SettingsFlowFactory
import ui.loading.BaseLoadingViewModel
import usecase.locale.UpdateLocale
import usecase.locale.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    isOnboardingShowed: SettingsFlowFactory,
    getUserName: UserUseCase,
    val updateLocale: UpdateLocale,
    val addContentFromFile: AddContentFromFile,
    val addKnowledgeFromFile: AddKnowledgeFromFile
) : BaseLoadingViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<SplashEvent>()
    val onboardingShowed = isOnboardingShowed.flow
    /**
     * Read once at construction; later changes need a new flow from getUserName.
     */
    var userName = getUserName()

    init {
        // Only the language code is passed, e.g. "ru", not the country.
        val lang = Locale.getDefault().language
        viewModelScope.launch { UpdateLocaleCoroutine(this@SplashViewModel, lang)() }
        // Content and then knowledge are imported, and the screen then moves on (to lessons or
        // onboarding); the locale update runs separately.
        viewModelScope.launch { PrepareOfflineContinue(this@SplashViewModel)() }
    }
}
