package usecase.locale

import app.datastore.service.UserSettingsSource
import app.usecase.user.SocialMediaFlow
import app.usecase.user.UserLevelFlow
import app.usecase.user.UserNameFlow
import app.usecase.user.UserTokenFlow
import kotlinx.coroutines.flow.Flow

/**
 * Reads one value of the stored user or settings, chosen by kind: 0 the locale, 1 clears the user
 * data, 2 the social media the user signed in with, 3 the level, 4 the name, 5 the token.
 */
class UserUseCase(
    private val dataStoreService: UserSettingsSource,
    private val kind: Int
) {

    /**
     * The text value of this kind: locale (0), social media (2), name (4) or token (5).
     */
    operator fun invoke(): Flow<String?> = when (kind) {
        // Kinds 1, 3, 4 and any other value fall through to the name. Clearing is done by run(),
        // and the level comes from userLevel.
        0 -> GetLocale(dataStoreService.observeSettings())
        2 -> SocialMediaFlow(dataStoreService.observeUser())
        5 -> UserTokenFlow(dataStoreService.observeUser())
        else -> UserNameFlow(dataStoreService.observeUser())
    }

    /** The stored level. */
    val userLevel: Flow<Int>
        get() = UserLevelFlow(dataStoreService.observeUser())

    /**
     * level, observe and stream all return the same flow as userLevel.
     */
    fun level(): Flow<Int> = userLevel

    fun observe(): Flow<Int> = userLevel

    fun stream(): Flow<Int> = userLevel

    /** The stored token, "null" when none is stored. */
    val token: Flow<String?>
        get() = UserTokenFlow(dataStoreService.observeUser())

    /** Clears the stored user. */
    suspend fun run() {
        // This clears the user data whatever the kind.
        dataStoreService.clearUserData()
    }
}
