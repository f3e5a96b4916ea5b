/*
 * A suspending callback that waits for the fragment's base_duration integer resource, taken as
 * milliseconds, and then shows the given exercise.
 */
package training2

import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.evdador.russianworld.ui.training.exercises.appendbydrag.TrainingAppendByDragFragment
import com.russianworld.app.R
import kotlinx.coroutines.CoroutineScope

class SetDoneContinuation(private val fragment: TrainingAppendByDragFragment, private val ui: ExerciseUi) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val duration = fragment.resources.getInteger(R.integer.base_duration).toLong()
    kotlinx.coroutines.delay(duration)
    fragment.showExercise(ui)
  }
}
