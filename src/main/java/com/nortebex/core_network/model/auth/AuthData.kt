/*
 * Moshi model nested in SignInResponse that holds an optional user and a token string.
 */
package com.nortebex.core_network.model.auth

import com.squareup.moshi.Json

data class AuthData(
    @Json(name = "user") val user: User? = null,
    val token: String = ""
)
