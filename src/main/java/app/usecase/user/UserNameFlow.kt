/*
 * Maps each UserUi to its name, passing a null name through as null.
 */
package app.usecase.user

import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserNameFlow(private val upstream: Flow<UserUi>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object : FlowCollector<UserUi> {
            override suspend fun emit(value: UserUi) {
                // Emits one value per upstream emission, inside upstream's collect call.
                collector.emit(value.name)
            }
        })
    }
}
