package app.usecase.user

import androidx.appcompat.widget.w_2
import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a user's level to a display name; levelNames.i must be an array of at least three strings.
 */
class UserLevelNameFlow(private val upstream: Flow<UserUi>, private val levelNames: w_2)  : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<UserUi> {
            override suspend fun emit(value: UserUi) {

                collector.emit(
                    when(value.level) {
                        // Levels 1 and 2 use their own index; any other level, including 0 and
                        // negatives, falls back to index 0.
                        1 -> (levelNames.i as Array<String>)[1]
                        2 -> (levelNames.i as Array<String>)[2]
                        else -> (levelNames.i as Array<String>)[0]
                    }
                )
            }
        })
    }
}
