/*
 * Defines two onboarding screen event constants: TO_LESSONS and TO_LOGIN.
 */
package com.evdador.russianworld.ui.onboarding;

public enum OnboardingEvent {
    TO_LESSONS,
    TO_LOGIN
}
