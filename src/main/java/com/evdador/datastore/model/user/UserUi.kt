/*
 * Holds a user's display fields; token and email may be null.
 */
package com.evdador.datastore.model.user

data class UserUi(
    val id: Int,
    val token: String?,
    val email: String?,
    val level: Int,
    val name: String,
    val social: String
)
