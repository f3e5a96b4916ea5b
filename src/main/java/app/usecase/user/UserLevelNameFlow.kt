package app.usecase.user

import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a user's level to a display name; levelNames must hold at least three strings.
 */
class UserLevelNameFlow(private val upstream: Flow<UserUi>, private val levelNames: Array<String>)  : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<UserUi> {
            override suspend fun emit(value: UserUi) {

                collector.emit(
                    when(value.level) {
                        // Levels 1 and 2 use their own index; any other level, including 0 and
                        // negatives, falls back to index 0.
                        1 -> levelNames[1]
                        2 -> levelNames[2]
                        else -> levelNames[0]
                    }
                )
            }
        })
    }
}
