/*
 * Maps each learner level to the complexity number that lessons carry.
 */
package com.evdador.russianworld.model.level

enum class Level(val complexity: Int) {
    BEGINNER(0),
    ELEMENTARY(1),
    INTERMIDIATE(2)
}
