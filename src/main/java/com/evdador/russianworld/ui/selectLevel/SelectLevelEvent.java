/*
 * Defines one level selection screen event constant, TO_LESSONS.
 */
package com.evdador.russianworld.ui.selectLevel;

public enum SelectLevelEvent {
    TO_LESSONS
}
