/*
 * Pairs an Int subunit with a Double result, both required.
 */
package com.nortebex.core_network.model.training

data class TrainingGrade(
    val subunit: Int,
    val result: Double
)
