/*
 * Schedules server fetches as WorkManager jobs: a chained content-then-trainings pair under one
 * unique name, and a single tagged knowledge fetch.
 */
package app.device

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.evdador.russianworld.service.work.FetchContentWorker
import com.evdador.russianworld.service.work.FetchKnowledgeWorker
import com.evdador.russianworld.service.work.FetchTrainingsWorker

/**
 * Enqueues the fetch workers with WorkManager; each runs once the device is online.
 */
class DeviceServiceImpl(private val context: Context) : DeviceService {

    /**
     * One constraint shared by every request; WorkManager holds a request until a connected
     * network appears.
     */
    private val online = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * The trainings fetch runs only after the content fetch succeeds, and a failed content fetch
     * fails it too.
     */
    override fun fetchData() {
        // A fetch already queued or running is kept rather than started twice.
        WorkManager.getInstance(context)
            .beginUniqueWork(
                FETCH_DATA,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<FetchContentWorker>().setConstraints(online).build()
            )
            .then(OneTimeWorkRequestBuilder<FetchTrainingsWorker>().setConstraints(online).build())
            .enqueue()
    }

    /**
     * There is no unique name here, so repeated calls queue separate fetches;
     * FetchKnowledgeObserver shows loading while any tagged one runs.
     */
    override fun fetchKnowledge() {
        WorkManager.getInstance(context)
            .enqueue(
                OneTimeWorkRequestBuilder<FetchKnowledgeWorker>()
                    .setConstraints(online)
                    .addTag(FETCH_KNOWLEDGE)
                    .build()
            )
    }

    companion object {
        const val FETCH_DATA = "fetchData"
        const val FETCH_KNOWLEDGE = "fetchKnowledge"
    }
}
