/*
 * Defines two exercises screen event constants: POP and TOROOT.
 */
package com.evdador.russianworld.ui.exercizes;

public enum ExercisesEvent {
    POP,
    TOROOT
}
