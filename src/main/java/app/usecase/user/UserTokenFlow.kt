/*
 * Emits each upstream UserUi's token as a string.
 */
package app.usecase.user

import com.evdador.datastore.model.user.UserUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTokenFlow(private val upstream: Flow<UserUi>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object : FlowCollector<UserUi> {
            override suspend fun emit(value: UserUi) {
                // The string template turns a null token into "null", so this flow never emits
                // null despite its String? type.
                collector.emit("${value.token}")
            }
        })
    }
}
