package usecase

import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

open class BaseNetworkUseCase {
    /**
     * Always emits Loading first, then exactly one of the action's result or Fail; the flow never
     * throws an Exception from the action.
     */
    suspend fun FlowCollector<NetworkResult>.baseAction(action: suspend() -> NetworkResult) {
        emit(NetworkResult.Loading)
        val result: NetworkResult = try {
            action()
        } catch (error: Exception) {
            NetworkResult.Fail(error)
        }
        emit(result)
    }

    /**
     * Runs action into result the same way: Loading, then the action's result or Fail.
     */
    suspend fun run(result: FlowCollector<NetworkResult>, action: suspend () -> NetworkResult) {
        result.baseAction(action)
    }
}
