/*
 * Maps each UserUi from upstream to its level, emitting one Int per upstream value, duplicates
 * included.
 */
package app.usecase.user

import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLevelFlow(private val upstream: Flow<UserUi>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(object : FlowCollector<UserUi> {
            override suspend fun emit(value: UserUi) {
                // Because emit suspends inside upstream's collect, a slow consumer also slows
                // upstream.
                collector.emit(value.level)
            }
        })
    }
}
