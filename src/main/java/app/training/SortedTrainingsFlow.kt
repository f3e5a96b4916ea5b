/*
 * Reorders each emitted training list so available trainings come first and unavailable ones
 * after, keeping the relative order within each group. SortedTrainingsFlow only wraps the upstream
 * flow. The work happens in SortedTrainingsCollector, which rebuilds every TrainingUi with a new
 * index and emits one list per upstream list.
 */
package app.training

import com.evdador.russianworld.model.training.ui.TrainingUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedTrainingsFlow(
    private val upstream: Flow<List<TrainingUi>>
) : Flow<List<TrainingUi>> {
    override suspend fun collect(collector: FlowCollector<List<TrainingUi>>) {
        upstream.collect(SortedTrainingsCollector(collector))
    }

    class SortedTrainingsCollector(
        private val collector: FlowCollector<List<TrainingUi>>
    ) : FlowCollector<List<TrainingUi>> {
        override suspend fun emit(value: List<TrainingUi>) {
            val availableTrainings = mutableListOf<TrainingUi>()
            val nonAvailableTrainings = mutableListOf<TrainingUi>()
            if (value.isNotEmpty()) {
                value.forEach { ui ->
                    if (ui.isAvailable) {
                        availableTrainings.add(
                            TrainingUi(
                                index = availableTrainings.size + 1,
                                name = ui.name,
                                isAvailable = ui.isAvailable,
                                grade = ui.grade,
                                subunitId = ui.subunitId,
                                typeFirstExercise = ui.typeFirstExercise
                            )
                        )
                    } else {
                        nonAvailableTrainings.add(
                            TrainingUi(
                                index = value.count { it.isAvailable } + nonAvailableTrainings.size + 1,
                                name = ui.name,
                                isAvailable = ui.isAvailable,
                                grade = ui.grade,
                                subunitId = ui.subunitId,
                                typeFirstExercise = ui.typeFirstExercise
                            )
                        )
                    }
                }
            }
            // An empty input still emits an empty list rather than skipping the emission.
            collector.emit(availableTrainings + nonAvailableTrainings)
        }
    }
}
