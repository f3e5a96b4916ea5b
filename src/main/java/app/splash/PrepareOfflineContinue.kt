/*
 * Reads the onboarding flag once, seeds content and knowledge from files on the IO dispatcher,
 * then waits 800 ms and emits a single navigation event to lessons or onboarding.
 */
package app.splash

import com.evdador.russianworld.ui.splash.SplashEvent
import com.evdador.russianworld.ui.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PrepareOfflineContinue(
    private val viewModel: SplashViewModel
) {
    suspend operator fun invoke() {
        // first() suspends until the flow yields a value and then stops collecting, so later
        // changes don't affect the choice.
        val isOnboardingShowed = viewModel.onboardingShowed.first()

        withContext(Dispatchers.IO) {
            viewModel.addContentFromFile()
            viewModel.addKnowledgeFromFile.seedKnowledge()
        }

        delay(800)
        if (isOnboardingShowed) {
            viewModel.events.emit(SplashEvent.TO_LESSONS)
        } else {
            viewModel.events.emit(SplashEvent.TO_ONBOARDING)
        }
    }
}
