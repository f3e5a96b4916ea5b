/*
 * Defines two exam screen event constants: TO_SELECT_LEVEL and TO_LEVEL_TEST.
 */
package com.evdador.russianworld.ui.exam;

public enum ExamEvent {
    TO_SELECT_LEVEL,
    TO_LEVEL_TEST
}
