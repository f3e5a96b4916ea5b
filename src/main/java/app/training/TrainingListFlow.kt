package app.training

import com.evdador.russianworld.model.training.ui.TrainingUi
import com.example.core_db.model.TrainingDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import vf.o0_2

class TrainingListFlow(
    private val upstream: Flow<List<TrainingDb>>,
    private val context: TrainingContext
): Flow<List<TrainingUi>> {
    override suspend fun collect(collector: FlowCollector<List<TrainingUi>>) {
        upstream.collect(TrainingListCollector(collector, context))
    }

    class TrainingListCollector(
        private val collector: FlowCollector<List<TrainingUi>>,
        private val context: TrainingContext
    ) : FlowCollector<List<TrainingDb>> {
        override suspend fun emit(value: List<TrainingDb>) {
            // Items are sorted before indexing, so the index passed to buildTrainingUi is the
            // position after sorting, not the database order.
            val trainings = value.sortedWith(TrainingOrderComparator()).mapIndexed { i, trainingDb ->
                withContext(o0_2.c) {
                    buildTrainingUi(context, trainingDb, i)
                }
            }
            collector.emit(trainings)
        }
    }
}
