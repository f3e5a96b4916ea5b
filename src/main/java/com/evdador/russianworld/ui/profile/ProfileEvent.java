/*
 * Defines two profile screen event constants: UPDATE_LOCALE and TO_LOGIN.
 */
package com.evdador.russianworld.ui.profile;

public enum ProfileEvent {
    UPDATE_LOCALE,
    TO_LOGIN
}
