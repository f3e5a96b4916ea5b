/*
 * Persists the user profile and the app settings in one DataStore record that holds a user message
 * and a settings message. The two observe methods map that record's data flow to UI models through
 * toUi. Every setter calls updateData, which copies the current record into a builder, changes
 * only the named fields and writes the rebuilt record back as a single step. Fields a setter does
 * not touch keep their stored values.
 */
package app.datastore.service

import android.content.Context
import com.evdador.datastore.model.settings.SettingsUi
import com.evdador.datastore.model.settings.toUi
import com.evdador.datastore.model.user.UserUi
import com.evdador.datastore.model.user.toUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settingsstore.SettingsStoreKt

/**
 * The context is used only to look up the store on each call; this class keeps no reference to the
 * store itself.
 */
class DataStoreServiceImpl(private val context: Context) : UserSettingsSource {

    private fun Context.getDataStore() = SettingsStoreKt.getDataStore(this)

    /**
     * Emits a new UserUi whenever any part of the record changes, including changes that touch
     * only the settings.
     */
    override fun observeUser(): Flow<UserUi> {
        return context.getDataStore().data.map {
            it.user.toUi()
        }
    }

    /**
     * Overwrites email, id, level, token and social in one update. A null email or token is stored
     * as an empty string. The stored name is left as it was, so only setUserName or clearUserData
     * change it.
     */
    override suspend fun setUser(ui: UserUi) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setUser(it.user.toBuilder()
                    .setEmail(ui.email ?: "")
                    .setId(ui.id)
                    .setLevel(ui.level)
                    .setToken(ui.token ?: "")
                    .setSocial(ui.social)
                    .build()
                )
                .build()
        }
    }

    /**
     * Resets every user field, name included, to its default value. The settings message is left
     * untouched, so the shown-screen flags, locale and lastUpdate survive this call.
     */
    override suspend fun clearUserData() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setUser(
                    it.user.toBuilder()
                        .clearToken()
                        .clearEmail()
                        .clearId()
                        .clearLevel()
                        .clearName()
                        .clearSocial()
                        .build()
                )
                .build()
        }
    }

    /**
     * Like the other flag setters, this only ever writes true; no method in this class sets a flag
     * back to false.
     */
    override suspend fun setIsExam() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setIsExamShowed(true)
                )
                .build()
        }
    }


    /**
     * Like observeUser, this emits on any change to the record, even one that changes only user
     * fields.
     */
    override fun observeSettings(): Flow<SettingsUi> {
        return context.getDataStore().data.map {
            it.settings.toUi()
        }
    }

    /**
     * Only the level changes; toBuilder copies the other user fields from the current record.
     */
    override suspend fun setUserLevel(level: Int) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setUser(
                    it.user.toBuilder()
                        .setLevel(level)
                        .build()
                )
                .build()
        }
    }

    override suspend fun setIsSecondHelp() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setIsSecondHelpShowed(true)
                )
                .build()
        }
    }

    /**
     * The locale string is stored exactly as given, with no check of its format.
     */
    override suspend fun setLocale(locale: String) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setLocale(locale)
                )
                .build()
        }
    }

    override suspend fun setUserName(name: String) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setUser(
                    it.user.toBuilder()
                        .setName(name)
                        .build()
                )
                .build()
        }
    }

    override suspend fun setUserToken(token: String) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setUser(
                    it.user.toBuilder()
                        .setToken(token)
                        .build()
                )
                .build()
        }
    }

    override suspend fun setIsUsername() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setIsUsernameEntered(true)
                )
                .build()
        }
    }

    /**
     * The value is stored as an opaque string; nothing here parses it or compares it with the
     * earlier value.
     */
    override suspend fun setLastUpdate(lastUpdate: String) {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setLastUpdate(
                            lastUpdate
                        )
                )
                .build()
        }
    }

    override suspend fun setIsHelp() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setIsHelpShowed(true)
                )
                .build()
        }
    }

    override suspend fun setIsOnboarding() {
        context.getDataStore().updateData {
            it.toBuilder()
                .setSettings(
                    it.settings.toBuilder()
                        .setIsOnboardingShowed(true)
                )
                .build()
        }
    }
}
