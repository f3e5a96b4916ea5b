package updates

import app.content2.AppDataHolder
import com.example.core_db.dao.SubunitCompletedDao
import com.example.core_db.dao.SubunitDao
import com.example.core_db.dao.TrainingDao
import misc.SessionStore

/**
 * Sets which trainings the user at level may take: the training of a subunit the user completed,
 * or of a subunit below the user's level. repository holds the training repository, the subunit
 * repository and the CoreDb; run it inside CoreDb.runInTransaction.
 */
class UpdateTrainingsTransaction(
    private val repository: AppDataHolder,
    private val level: Int
) : Runnable {

    override fun run() {
        val trainingDao = (repository.first as SessionStore).collection as TrainingDao
        val subunitRepository = repository.second as AppDataHolder
        val subunitDao = subunitRepository.first as SubunitDao
        val subunitCompletedDao = subunitRepository.second as SubunitCompletedDao

        // Every stored training is recomputed, so availability can also be taken away. Completion
        // is checked first, and complexity only for subunits not completed. The level test is
        // strict: a subunit at the user's level stays closed until it is completed.
        trainingDao.getAllTrainings().forEach { training ->
            val isAvailable = subunitCompletedDao.isSubunitComplete(training.subunit) ||
                subunitDao.getComplexityById(training.subunit) < level
            trainingDao.setIsAvailableById(training.subunit, isAvailable)
        }
    }
}
