/*
 * Sign-in response envelope annotated for both Gson and Moshi, so either library reads the
 * AuthData payload from the "dta" key.
 */
package com.nortebex.core_network.model.auth

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class SignInResponse(
    val error: Boolean = false,
    @SerializedName("dta")
    @Json(name = "dta") val data: AuthData? = null
)
