/*
 * Offers three width choices for an answer: full, half, or wrap.
 */
package com.evdador.russianworld.customview.answerbtn;

public enum AnswerWidth {
    FULL,
    HALF,
    WRAP
}
