/*
 * Gson request body that sends subunit identifiers as strings in a "subunits" array.
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class ProgressRequest(
    @SerializedName("subunits") val subunits: List<String>,
)
