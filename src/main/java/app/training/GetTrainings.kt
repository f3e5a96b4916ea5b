package app.training

import android.content.Context
import app.subunit.flow.DispatcherHolder
import com.evdador.russianworld.model.training.toUi
import com.evdador.russianworld.model.training.ui.TrainingUi
import com.example.core_db.dao.SubunitDao
import com.example.core_db.dao.TrainingDao
import com.example.core_db.dao.TrainingExerciseDao
import com.example.core_db.model.TrainingDb
import kotlinx.coroutines.flow.Flow
import misc.SessionStore

/**
 * The trainings list: the stored trainings (observeTrainings) and what each one shows
 * (buildTrainingUi); context gives the list's texts.
 */
class GetTrainings(
    val context: Context,
    val trainingRepository: SessionStore,
    val trainingExerciseRepository: SessionStore,
    val subunitProgress: DispatcherHolder
) {
    /**
     * The cast must match what trainingRepository holds; any other DAO there fails with
     * ClassCastException when this is called.
     */
    fun observeTrainings(): Flow<List<TrainingDb>> = (trainingRepository.collection as TrainingDao).getAll()
}

/**
 * A training as the list shows it: named after its subunit, with the type of its first exercise.
 */
fun buildTrainingUi(getTrainings: GetTrainings, trainingDb: TrainingDb, index: Int): TrainingUi {
    val subunitDao = getTrainings.subunitProgress.repository.first as SubunitDao
    val trainingExerciseDao = getTrainings.trainingExerciseRepository.collection as TrainingExerciseDao
    // A training is keyed by its subunit: the same id names the subunit and selects the training's
    // exercises.
    val name = subunitDao.getNameById(trainingDb.subunit)
    // A training with no exercises gets an empty type instead of failing.
    val type = trainingExerciseDao.getExercisesByTraining(trainingDb.subunit).firstOrNull()?.exercise_type ?: ""
    return trainingDb.toUi(index, name, type)
}
