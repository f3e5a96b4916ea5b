/*
 * One progress entry pairing an integer subunit with a floating-point result.
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class TrainerGrade(
    @SerializedName("subunit") val subunit: Int,
    @SerializedName("result") val result: Double,
)
