/*
 * Maps every TrainingWithExercisesDb emitted upstream to its UI form with toUi, one output per
 * input, without buffering or filtering.
 */
package app.training

import com.evdador.russianworld.model.training.toUi
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi
import com.example.core_db.model.TrainingWithExercisesDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrainingWithExercisesFlow(
    private val upstream: Flow<TrainingWithExercisesDb>
): Flow<TrainingWithExercisesUi> {
    override suspend fun collect(collector: FlowCollector<TrainingWithExercisesUi>) {
        upstream.collect(TrainingWithExercisesCollector(collector))
    }

    class TrainingWithExercisesCollector(
        private val collector: FlowCollector<TrainingWithExercisesUi>
    ): FlowCollector<TrainingWithExercisesDb> {
        /**
         * Emission happens in the collecting coroutine, so toUi runs on whatever dispatcher
         * collects this flow.
         */
        override suspend fun emit(value: TrainingWithExercisesDb) {
            collector.emit(value.toUi())
        }
    }
}
