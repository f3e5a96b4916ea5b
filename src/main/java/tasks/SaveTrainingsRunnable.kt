package tasks

import app.content2.AppDataHolder
import com.evdador.russianworld.model.training.toDb
import com.example.core_db.dao.TrainingDao
import com.example.core_db.dao.TrainingExerciseDao
import com.nortebex.core_network.model.training.Training
import misc.SessionStore

/**
 * Replaces the stored trainings with trainings, one per subunit, and each training's exercises
 * from all its parts. A training already stored keeps its grade and availability. database holds
 * the training repository, the training exercise repository and the CoreDb; run it inside
 * CoreDb.runInTransaction.
 */
class SaveTrainingsRunnable(
    private val trainings: List<Training>,
    private val database: AppDataHolder
) : Runnable {

    override fun run() {
        val trainingDao = (database.first as SessionStore).collection as TrainingDao
        val trainingExerciseDao = (database.second as SessionStore).collection as TrainingExerciseDao

        // This is read before clearAndAdd replaces the table. If two stored rows share a subunit,
        // the last one read wins.
        val stored = trainingDao.getAllTrainings().associateBy { it.subunit }
        trainingDao.clearAndAdd(trainings.map { training ->
            val old = stored[training.subunit]
            // A training for a new subunit starts ungraded (0.0) and unavailable.
            training.toDb(grade = old?.grade ?: 0.0, isAvailable = old?.isAvailable ?: false)
        })
        // The exercises of all parts go into one list per subunit, in part order.
        trainings.forEach { training ->
            trainingExerciseDao.clearAndAdd(
                training.subunit,
                training.parts.flatMap { it.exercises }.map { it.toDb(training.subunit) }
            )
        }
    }
}
