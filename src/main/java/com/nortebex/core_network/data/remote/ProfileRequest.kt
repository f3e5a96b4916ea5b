/*
 * Gson request body that sends one non-null name string under the key "name".
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class ProfileRequest (
    @SerializedName("name") val name: String
)
