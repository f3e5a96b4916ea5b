/*
 * Defines three splash screen event constants: login, onboarding and lessons.
 */
package com.evdador.russianworld.ui.splash;

public enum SplashEvent {
    TO_LOGIN,
    TO_ONBOARDING,
    TO_LESSONS
}
