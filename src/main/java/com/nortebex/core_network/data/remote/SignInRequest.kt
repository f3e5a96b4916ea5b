/*
 * Gson sign-in request body whose nullable token is mapped to the "token" key.
 */
package com.nortebex.core_network.data.remote

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("token") val token: String?,
)
