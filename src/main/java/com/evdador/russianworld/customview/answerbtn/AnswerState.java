/*
 * Lists three answer states: a neutral default, marked right, or marked wrong.
 */
package com.evdador.russianworld.customview.answerbtn;

public enum AnswerState {
    DEFAULT,
    RIGHT,
    WRONG
}
