/*
 * Defines two training exercises screen event constants: POP and TOROOT.
 */
package com.evdador.russianworld.ui.training.exercises;

public enum TrainingExercisesEvent {
    POP,
    TOROOT,
}
