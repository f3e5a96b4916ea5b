/*
 * Converts a stored Data.User into a UserUi by copying each field in order.
 */
package com.evdador.datastore.model.user

import com.evdador.datastore.Data

fun Data.User.toUi(): UserUi {
    return UserUi(id, token, email, level, name, social)
}
