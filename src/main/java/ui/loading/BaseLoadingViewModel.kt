/*
 * Derives a loading flag and one-shot errors from results written to resultState. A coroutine
 * started at construction collects resultState in viewModelScope through LoadingResultCollector:
 * Loading sets loadingState true, Success or Fail sets it false, and a Fail's exception also goes
 * out through errorFlow.
 */
package ui.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseLoadingViewModel() : ViewModel() {

    val loadingState = MutableStateFlow(true)
    val errorChannel = Channel<Exception>(Channel.RENDEZVOUS)
    val errorFlow = errorChannel.receiveAsFlow()
    val resultState = MutableStateFlow<NetworkResult>(NetworkResult.Loading)

    init {
        viewModelScope.launch {
            resultState.collect(LoadingResultCollector(this@BaseLoadingViewModel))
        }
    }

    class LoadingResultCollector(private val viewModel: BaseLoadingViewModel) :
        FlowCollector<NetworkResult> {
        override suspend fun emit(value: NetworkResult) {
            when (value) {
                is NetworkResult.Fail -> {
                    // The rendezvous send suspends until an errorFlow collector takes the
                    // exception, so loadingState stays unchanged until then.
                    viewModel.errorChannel.send(value.e)
                    viewModel.loadingState.emit(false)
                }

                is NetworkResult.Loading -> viewModel.loadingState.emit(true)

                is NetworkResult.Success<*> -> viewModel.loadingState.emit(false)
            }
        }
    }
}
