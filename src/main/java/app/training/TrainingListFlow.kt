/*
 * Converts each database training list into TrainingUi items, sorted with TrainingOrderComparator,
 * and emits one UI list per upstream list.
 */
package app.training

import com.evdador.russianworld.model.training.ui.TrainingUi
import com.example.core_db.model.TrainingDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainingListFlow(
    private val upstream: Flow<List<TrainingDb>>,
    private val context: GetTrainings
): Flow<List<TrainingUi>> {
    override suspend fun collect(collector: FlowCollector<List<TrainingUi>>) {
        upstream.collect(TrainingListCollector(collector, context))
    }

    class TrainingListCollector(
        private val collector: FlowCollector<List<TrainingUi>>,
        private val context: GetTrainings
    ) : FlowCollector<List<TrainingDb>> {
        override suspend fun emit(value: List<TrainingDb>) {
            // The index given to buildTrainingUi is the zero-based position after sorting. Items
            // are built one after another, and the code switches to the IO dispatcher separately
            // for each element, finishing it before the next one starts.
            val trainings = value.sortedWith(TrainingOrderComparator()).mapIndexed { i, trainingDb ->
                withContext(Dispatchers.IO) {
                    buildTrainingUi(context, trainingDb, i)
                }
            }
            collector.emit(trainings)
        }
    }
}
