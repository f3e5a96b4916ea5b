/*
 * Defines four login screen event constants, from TO_LESSONS to REMOVE_PROTECTION.
 */
package com.evdador.russianworld.ui.login;

public enum LoginEvent {
    TO_LESSONS,
    TO_EXAM,
    TO_UPDATE_PROFILE,
    REMOVE_PROTECTION
}
