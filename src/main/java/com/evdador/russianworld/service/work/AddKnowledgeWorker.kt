/*
 * Runs the content fetch as a WorkManager job. doWork first steps a progress value from 0 to 100
 * and publishes each step both as work progress and as a notification. It then calls
 * getContentFromServer.action() and logs how many milliseconds that took. getForegroundInfo
 * supplies the foreground notification and, on API 26 and later, creates its channel when that
 * channel is absent. Both methods post under notification id 41 and the same channel id, so the
 * progress notifications replace the foreground one rather than stacking.
 */
package com.evdador.russianworld.service.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.russianworld.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.knowledge.flow.AddKnowledgeFromFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis

@HiltWorker
class AddKnowledgeWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val addKnowledgeFromFile: AddKnowledgeFromFile
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Shared by both methods: doWork posts progress through it, and getForegroundInfo looks up and
     * creates the channel through it.
     */
    private val notificationManager: NotificationManager? =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        return@withContext try {
            // There are 101 steps 50 ms apart, giving about five seconds of progress before
            // seeding starts. The value counts loop steps, not seeding work.
            for (i in 0..100){
                setProgress(workDataOf("Progress" to i))
                val notification = NotificationCompat.Builder(
                    applicationContext, "Adding Knowledge Job progress"
                )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Adding Knowledge job")
                    .setProgress(100, i, false)
                    .build()
                notificationManager?.notify(41, notification)
                delay(50)
            }

            val addKnowledgeTime = measureTimeMillis {
                addKnowledgeFromFile.seedKnowledge()
            }
            Log.d("AddKnowledgeTime", addKnowledgeTime.toString())
            Result.success()
        } catch (e: Exception){
            // runAttemptCount is 0 on the first run. Runs with counts 0 to 3 that throw ask for a
            // retry, and a fifth run (count 4) that throws returns failure.
            if (runAttemptCount > 3) {
                // Avoid infinite retry on unhandled exception.
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The lookup comes first so the channel is created only once; later calls reuse the
            // existing channel.
            if (notificationManager?.getNotificationChannel("Adding Knowledge Job progress") == null) {
                val channel =
                    NotificationChannel(
                        "Adding Knowledge Job progress",
                        "Adding Knowledge ForegroundWorker",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationManager?.createNotificationChannel(channel)
            }
        }

        val notification = NotificationCompat.Builder(
            applicationContext, "Adding Knowledge Job progress"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Adding Knowledge job")
            .build()
        return ForegroundInfo(41, notification)
    }

}
