package usecase

import android.content.Context
import android.util.Log
import app.content2.AppDataHolder
import com.evdador.russianworld.model.theme.network.Theme
import com.example.core_db.CoreDb
import com.nortebex.core_network.model.training.Training
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import misc.SessionStore
import storage.SaveContentTask
import tasks.SaveTrainingsRunnable
import java.io.IOException

/**
 * Imports the course bundled with the app, assets/content.json, into the database, as
 * AddKnowledgeFromFile does with assets/knowledge.json: the themes with their lessons, subunits,
 * exercises and words, and the trainings, in one transaction. The file has the shape of the
 * server's content and trainings: {"themes": [Theme], "trainings": [Training]}.
 */
class AddContentFromFile(
    private val context: Context,
    private val lessonRepository: AppDataHolder,
    private val wordRepository: SessionStore,
    private val subunitRepository: AppDataHolder,
    private val exerciseRepository: SessionStore,
    private val trainingRepository: SessionStore,
    private val trainingExerciseRepository: SessionStore,
    private val coreDb: CoreDb
) {

    /**
     * The defaults let the Kotlin adapter accept a file that lacks either key; a missing key
     * becomes an empty list.
     */
    class BundledContent(
        val themes: List<Theme> = emptyList(),
        val trainings: List<Training> = emptyList()
    )

    suspend operator fun invoke() {
        /**
         * Reading the asset, parsing it and writing to the database all stay off the main thread.
         */
        withContext(Dispatchers.IO) {
            val text = try {
                context.assets.open(FILE_NAME).use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (e: IOException) {
                // Without the file there is nothing to import.
                Log.e("AddContentFromFile", "cannot read $FILE_NAME", e)
                return@withContext
            }
            // A JSON null document gives null, and nothing is imported. Malformed JSON is not
            // caught here and throws out of invoke.
            val content = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(BundledContent::class.java)
                .fromJson(text) ?: return@withContext
            // Both steps share one transaction. If saving the trainings throws, the content
            // written before it is rolled back too.
            coreDb.runInTransaction(Runnable {
                SaveContentTask(
                    content.themes,
                    lessonRepository,
                    wordRepository,
                    subunitRepository,
                    exerciseRepository,
                    coreDb
                ).run()
                // The slot order must match SaveTrainingsRunnable: the training repository, then
                // the training exercise repository, then the CoreDb.
                SaveTrainingsRunnable(
                    content.trainings,
                    AppDataHolder(trainingRepository, trainingExerciseRepository, coreDb)
                ).run()
            })
        }
    }

    companion object {
        const val FILE_NAME = "content.json"
    }
}
