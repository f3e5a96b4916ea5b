/*
 * Defines one training result event constant; getAll returns it in a new array.
 */
package com.evdador.russianworld.ui.trainingResult;

public enum TrainingResultEvent {
    TO_LESSONS;

    public static final TrainingResultEvent[] getAll(){
        return new TrainingResultEvent[]{
                TO_LESSONS
        };
    }
}
