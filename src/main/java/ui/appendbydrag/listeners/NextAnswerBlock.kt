package ui.appendbydrag.listeners

import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.evdador.russianworld.ui.exercizes.appendbydrag.AppendByDragFragment
import com.russianworld.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body run after a right answer that is not the last one: the right answer stays marked
 * for base_duration milliseconds, then the answers ask for the next gap.
 */
class NextAnswerBlock(
    private val fragment: AppendByDragFragment,
    private val exercise: ExerciseUi
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The duration is read on each run. If the scope is cancelled during the delay,
        // bindExercise never runs.
        delay(fragment.resources.getInteger(R.integer.base_duration).toLong())
        fragment.bindExercise(exercise)
    }
}
