/*
 * Defines one exam result screen event constant, TO_LESSONS.
 */
package com.evdador.russianworld.ui.examResult;

public enum ExamResultEvent {
    TO_LESSONS
}
