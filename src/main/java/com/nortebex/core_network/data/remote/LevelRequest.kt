/*
 * Gson request body that sends one integer under the JSON key "grade".
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class LevelRequest(
    @SerializedName("grade") val grade: Int,
)
