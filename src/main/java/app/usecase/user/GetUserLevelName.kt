package app.usecase.user

import android.content.Context
import app.datastore.service.UserSettingsSource
import com.russianworld.app.R
import kotlinx.coroutines.flow.Flow

/**
 * The name of the stored user's level, taken from the level names of R.array.levels.
 */
class GetUserLevelName(
    context: Context,
    private val dataStoreService: UserSettingsSource
) {
    /**
     * The level names are read once, when this object is built, and kept for every value the flow
     * emits.
     */
    private val levelNames: Array<String> = context.resources.getStringArray(R.array.levels)

    operator fun invoke(): Flow<String> = UserLevelNameFlow(dataStoreService.observeUser(), levelNames)
}
