/*
 * Defines two profile update screen event constants: TO_EXAM and TO_LESSONS.
 */
package com.evdador.russianworld.ui.updateProfile;

public enum UpdateProfileEvent {
    TO_EXAM,
    TO_LESSONS
}
