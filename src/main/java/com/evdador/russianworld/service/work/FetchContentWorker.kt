/*
 * Runs the server content fetch as a WorkManager job. doWork first walks a progress value from 0
 * to 100, reporting each step as work progress and as a notification. It then times
 * getContentFromServer.action() and logs the duration in milliseconds. getForegroundInfo builds
 * the foreground notification and, on API 26 and later, creates its channel if none exists. Both
 * methods use notification id 42 and one channel id, so each progress post replaces the foreground
 * notification instead of adding another.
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
import app.content.GetContentFromServer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis

@HiltWorker
class FetchContentWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val getContentFromServer: GetContentFromServer
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Used by doWork to post progress and by getForegroundInfo to check for and create the
     * notification channel.
     */
    private val notificationManager: NotificationManager? =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        return@withContext try {
            // Each of the 101 steps waits 50 ms, so about five seconds pass before action() is
            // called. The reported progress follows the loop, not the fetch itself.
            for (i in 0..100){
                setProgress(workDataOf("Progress" to i))
                val notification = NotificationCompat.Builder(
                    applicationContext, "Fetching Content job progress"
                )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Fetching Content job")
                    .setProgress(100, i, false)
                    .build()
                notificationManager?.notify(42, notification)
                delay(50)
            }

            val fetchContentTime = measureTimeMillis {
                getContentFromServer.action()
            }
            Log.d("FetchContentTime", fetchContentTime.toString())
            Result.success()
        } catch (e: Exception){
            // The attempt count starts at 0, so a throwing run retries while the count is 0
            // through 3. The fifth failing run, with count 4, ends as failure.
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
            // The channel is created only when the lookup finds none, so repeated calls leave the
            // existing channel in place.
            if (notificationManager?.getNotificationChannel("Fetching Content job progress") == null) {
                val channel =
                    NotificationChannel(
                        "Fetching Content job progress",
                        "Fetching Content ForegroundWorker",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationManager?.createNotificationChannel(channel)
            }
        }

        val notification = NotificationCompat.Builder(
            applicationContext, "Fetching Content job progress"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Fetching Content job")
            .build()
        return ForegroundInfo(42, notification)
    }
}
