/*
 * Holds a training as begin and subunit strings plus ordered parts, all defaulting empty.
 */
package com.nortebex.core_network.model.training

data class Training(
    val begin: String = "",
    val subunit: String = "",
    val parts: List<TrainingPart> = listOf()
)
