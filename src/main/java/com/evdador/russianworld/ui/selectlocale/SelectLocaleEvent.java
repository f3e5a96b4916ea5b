/*
 * Defines one locale selection screen event constant, UPDATE_LOCALE.
 */
package com.evdador.russianworld.ui.selectlocale;

public enum SelectLocaleEvent {
    UPDATE_LOCALE
}
