/*
 * User model with no name annotations, so its snake_case property names serve directly as the JSON
 * keys.
 */
package com.nortebex.core_network.model.auth

/**
 * Only email, grade and email_verified_at are nullable; every other property is non-null with a
 * declared default.
 */
data class User(
    val id: Int = 0,
    val name: String = "",
    val email: String? = null,
    val grade: Int? = null,
    val email_verified_at: String? = null,
    val created_at: String = "",
    val updated_at: String = "",
    val provider_name: String = "",
    val provider_id: String = "",
    val avatar: String = ""
)
