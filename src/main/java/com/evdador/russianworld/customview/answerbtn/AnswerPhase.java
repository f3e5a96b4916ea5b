/*
 * Names the two phases of an answer: one still needing a selection, one needing a result.
 */
package com.evdador.russianworld.customview.answerbtn;

public enum AnswerPhase {
    NEEDSELECT,
    NEEDRESULT
}
