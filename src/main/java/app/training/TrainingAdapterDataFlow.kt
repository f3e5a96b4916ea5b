/*
 * Turns each list of trainings into adapter rows by wrapping every training as Data and inserting
 * section headers. The header text comes from string resources on the GetTrainings context. One
 * adapter list is emitted per upstream list, and an empty input gives an empty list with no
 * headers.
 */
package app.training

import com.evdador.russianworld.model.training.adapter.TrainingAdapterData
import com.evdador.russianworld.model.training.ui.TrainingUi
import com.russianworld.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrainingAdapterDataFlow(
    private val upstream: Flow<List<TrainingUi>>,
    private val context: GetTrainings
): Flow<List<TrainingAdapterData>> {
    override suspend fun collect(collector: FlowCollector<List<TrainingAdapterData>>) {
        upstream.collect(TrainingAdapterDataCollector(collector, context))
    }

    class TrainingAdapterDataCollector(
        private val collector: FlowCollector<List<TrainingAdapterData>>,
        private val context: GetTrainings
    ): FlowCollector<List<TrainingUi>> {
        override suspend fun emit(value: List<TrainingUi>) {
            val data: List<TrainingAdapterData> = if (value.isEmpty()) {
                emptyList()
            } else {
                val countAvailableTrainings = value.count { it.isAvailable }
                val listWithData: MutableList<TrainingAdapterData> = value.map {
                    TrainingAdapterData.Data(it)
                }.toMutableList()
                if (countAvailableTrainings == 0) {
                    listWithData.add(
                        index = 0,
                        element = TrainingAdapterData.HeaderNonAvailable(
                            text = context.context.getString(R.string.training_unavailable)
                        )
                    )
                } else {
                    listWithData.add(
                        index = 0,
                        element = TrainingAdapterData.Header(
                            text = context.context.getString(R.string.training_available)
                        )
                    )
                    // The second header goes at countAvailableTrainings + 1 because the first
                    // header already shifted every row by one, and this assumes available
                    // trainings come before unavailable ones. For example, two available and one
                    // unavailable give Header, Data, Data, HeaderNonAvailable, Data, with the
                    // inserted header at index 3. When every training is available, no second
                    // header is added.
                    if (countAvailableTrainings != value.size) {
                        listWithData.add(
                            index = countAvailableTrainings + 1,
                            element = TrainingAdapterData.HeaderNonAvailable(
                                text = context.context.getString(R.string.training_unavailable)
                            )
                        )
                    }
                }
                listWithData
            }
            collector.emit(data)
        }
    }
}
