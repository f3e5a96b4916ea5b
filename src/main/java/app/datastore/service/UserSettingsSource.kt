/*
 * Declares the contract for reading and writing the stored user and settings. The two
 * non-suspending methods return flows for observing the data. Every write is a suspend function,
 * so callers must invoke writes from a coroutine.
 */
package app.datastore.service

import com.evdador.datastore.model.settings.SettingsUi
import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow

interface UserSettingsSource {
    fun observeUser(): Flow<UserUi>
    suspend fun setUser(ui: UserUi)
    suspend fun clearUserData()

    fun observeSettings(): Flow<SettingsUi>
    suspend fun setUserLevel(level: Int)

    suspend fun setIsSecondHelp()
    suspend fun setLocale(locale: String)
    suspend fun setUserName(name: String)
    suspend fun setUserToken(token: String)
    suspend fun setIsUsername()
    suspend fun setLastUpdate(lastUpdate: String)
    suspend fun setIsHelp()

    suspend fun setIsOnboarding()

    suspend fun setIsExam()

}
