/*
 * Saves a subunit's completion and makes its training available, off the main thread.
 */
package app.subunit.flow

import app.content2.AppDataHolder
import com.evdador.russianworld.model.subunit.ui.SubunitUi
import com.example.core_db.dao.SubunitCompletedDao
import com.example.core_db.dao.TrainingDao
import com.example.core_db.model.SubunitCompletedDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import misc.SessionStore

/**
 * Marks a subunit as completed and opens its training. subunitRepository holds the subunit DAOs,
 * trainingRepository the training DAO.
 */
class AddSubunitComplete(
    private val subunitRepository: AppDataHolder,
    private val trainingRepository: SessionStore
) {

    /**
     * The training is looked up by the subunit's id; the casts throw ClassCastException if a
     * holder carries another DAO type.
     */
    suspend fun run(subunit: SubunitUi) {
        // The caller resumes only after both writes finish.
        withContext(Dispatchers.IO) {
            (subunitRepository.second as SubunitCompletedDao)
                .addSubunitComplete(SubunitCompletedDb(id = subunit.id, lessonId = subunit.lessonId))
            (trainingRepository.collection as TrainingDao).setIsAvailableById(subunit.id, true)
        }
    }
}
