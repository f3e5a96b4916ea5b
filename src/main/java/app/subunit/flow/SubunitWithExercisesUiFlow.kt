/*
 * Converts each database subunit-with-exercises emission into its UI form through toUi(true), one
 * output per input. Nothing runs until a collector arrives, and each new collector restarts
 * upstream.
 */
package app.subunit.flow

import com.evdador.russianworld.model.subunit.toUi
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import com.example.core_db.model.SubunitWithExercisesDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubunitWithExercisesUiFlow(
    private val upstream: Flow<SubunitWithExercisesDb>
): Flow<SubunitWithExercisesUi> {
    override suspend fun collect(collector: FlowCollector<SubunitWithExercisesUi>) {
        // Any exception thrown upstream or by the mapping passes straight to the caller of
        // collect.
        upstream.collect(
            object : FlowCollector<SubunitWithExercisesDb> {
                override suspend fun emit(value: SubunitWithExercisesDb) {
                    collector.emit(value.toUi(true))
                }
            }
        )
    }
}
