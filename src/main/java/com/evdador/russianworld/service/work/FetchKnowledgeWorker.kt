/*
 * Runs a background knowledge fetch as a WorkManager coroutine job on the IO dispatcher. It first
 * reports progress from 0 to 100 and then calls the server fetch. getForegroundInfo creates the
 * low-importance notification channel on Android O and newer and supplies the foreground
 * notification. doWork posts progress updates to the same channel ID and notification ID, so each
 * update replaces that one notification.
 */
package com.evdador.russianworld.service.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.knowledge.flow.GetKnowledgeFromServer
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FetchKnowledgeWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getKnowledgeFromServer: GetKnowledgeFromServer
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Looked up once per worker instance and shared by doWork and getForegroundInfo; the safe
     * calls skip notifying when it is null.
     */
    private val notificationManager: NotificationManager? =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // The range is inclusive, so there are 101 steps at 50 ms each, about 5 seconds of
            // progress before the fetch starts.
            for (i in 0..100) {
                setProgress(workDataOf("Progress" to i))
                val notification =
                    NotificationCompat.Builder(applicationContext, "Fetching Knowledge job progress")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Fetching Knowledge job")
                        .setProgress(100, i, false)
                        .build()
                // 0x2b matches the ID returned in getForegroundInfo, so this redraws the
                // foreground notification instead of adding a new one.
                notificationManager?.notify(0x2b, notification)
                delay(50)
            }
            val startTime = System.currentTimeMillis()
            getKnowledgeFromServer.fetchFromServer()
            // Logs the elapsed milliseconds of the fetch alone, because startTime is taken after
            // the progress loop.
            Log.d("FetchKnowledgeTime", (System.currentTimeMillis() - startTime).toString())
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0 to 3 ask for a retry and the fifth run (count
            // 4) gives up with failure.
            if (runAttemptCount > 3) Result.failure() else Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Build a notification for the Worker
        // this will be used as the UI when the worker is running
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//            create notification channel if is not created
            if (notificationManager?.getNotificationChannel("Fetching Knowledge job progress") == null) {
                // The channel ID string must stay identical to the one used by both notification
                // builders in this class.
                val channel = NotificationChannel(
                    "Fetching Knowledge job progress",
                    "Fetching Knowledge ForegroundWorker",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager?.createNotificationChannel(channel)
            }
        }
        val notification =
            NotificationCompat.Builder(applicationContext, "Fetching Knowledge job progress")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Fetching Knowledge job")
                .build()
        return ForegroundInfo(0x2b, notification)
    }
}
