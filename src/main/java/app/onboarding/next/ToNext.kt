package app.onboarding.next

import com.evdador.russianworld.ui.onboarding.OnboardingEvent
import com.evdador.russianworld.ui.onboarding.OnboardingViewModel

/**
 * Marks onboarding as shown before navigating, so the flag is stored even if the event is never
 * collected.
 */
suspend fun OnboardingViewModel.toNext() {
    setOnboardingShowed.execute(true)
    events.emit(OnboardingEvent.TO_LESSONS)
}
