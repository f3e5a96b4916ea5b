package app.onboarding.next

import com.evdador.russianworld.ui.onboarding.OnboardingEvent
import com.evdador.russianworld.ui.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Marks onboarding as shown before navigating, so the flag is stored even if the event is never
 * collected.
 */
suspend fun OnboardingViewModel.toNext() {
    setOnboardingShowed(true)
    events.emit(OnboardingEvent.TO_LESSONS)
}

/**
 * The coroutine OnboardingClickListener launches in the view model scope to finish onboarding.
 */
class ToNextContinuation(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toNext()
}
