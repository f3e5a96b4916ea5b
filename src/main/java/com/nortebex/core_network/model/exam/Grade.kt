/*
 * Wraps one integer grade, the only field here without a default.
 */
package com.nortebex.core_network.model.exam

data class Grade(
    val grade: Int
)
