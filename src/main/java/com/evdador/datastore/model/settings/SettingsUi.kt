/*
 * Immutable settings for the UI: five progress flags plus locale and last-update strings.
 */
package com.evdador.datastore.model.settings

data class SettingsUi(
    val isOnboardingShowed: Boolean,
    val isExamShowed: Boolean,
    val isUsernameEntered: Boolean,
    val isHelpShowed: Boolean,
    val isSecondHelpShowed: Boolean,
    val locale: String,
    val lastUpdate: String,
)
