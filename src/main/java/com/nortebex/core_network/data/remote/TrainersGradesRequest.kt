/*
 * Gson request body that wraps TrainerGrade entries in a JSON array named "progress".
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class TrainersGradesRequest(
    @SerializedName("progress") val progress: List<TrainerGrade>,
)
