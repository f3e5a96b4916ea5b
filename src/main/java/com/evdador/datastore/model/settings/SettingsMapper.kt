/*
 * Converts stored Data.Settings into a SettingsUi by copying all seven fields by name, unchanged.
 */
package com.evdador.datastore.model.settings

import com.evdador.datastore.Data

fun Data.Settings.toUi(): SettingsUi {
    return SettingsUi(
        isOnboardingShowed = isOnboardingShowed,
        isExamShowed = isExamShowed,
        isUsernameEntered = isUsernameEntered,
        isHelpShowed = isHelpShowed,
        isSecondHelpShowed = isSecondHelpShowed,
        locale = locale,
        lastUpdate = lastUpdate
    )
}
