/*
 * Runs a background job as a WorkManager coroutine worker that fetches trainings from the server
 * through the use case, on the IO dispatcher. Before the fetch it steps progress from 0 to 100,
 * publishing each value as work progress data and as a notification bar. getForegroundInfo sets up
 * the "Fetching Trainings Job progress" channel on Android O and newer and returns the foreground
 * notification. Both methods share NOTIFICATION_ID, so progress posts update that same
 * notification.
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
import app.training.TrainingsFromServerUseCase
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Differs from the knowledge worker's 0x2b, so the two workers' notifications do not replace each
 * other.
 */
private const val NOTIFICATION_ID = 0x2a

class FetchTrainingsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getTrainingsFromServer: TrainingsFromServerUseCase
) : CoroutineWorker(appContext, workerParams) {
    private val notificationManager: NotificationManager? =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        //        set a Coroutines for fetch my_trainings
        try {
            // 0..100 is inclusive: 101 updates with a 50 ms delay after each, roughly 5 seconds in
            // all.
            for (i in 0..100) {
                // Observers read the "Progress" key, with values from 0 to 100.
                setProgress(workDataOf("Progress" to i))
                val notification =
                    NotificationCompat.Builder(applicationContext, "Fetching Trainings Job progress")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Fetching Trainings job")
                        .setProgress(100, i, false)
                        .build()
                notificationManager?.notify(NOTIFICATION_ID, notification)
                delay(50)
            }
            val startTime = System.currentTimeMillis()
            getTrainingsFromServer.fetchTrainings()
//            Log the fetching time
            Log.d("FetchTrainingsTime", (System.currentTimeMillis() - startTime).toString())
            Result.success()
        } catch (e: Exception) {
            // Any exception from the loop or the fetch ends here: retry while runAttemptCount is 3
            // or less, and fail from the fifth run onward.
            if (runAttemptCount > 3) Result.failure() else Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the channel only when it is absent, so repeated calls do not recreate it.
            if (notificationManager?.getNotificationChannel("Fetching Trainings Job progress") == null) {
                val channel = NotificationChannel(
                    "Fetching Trainings Job progress",
                    "Fetching Trainings ForegroundWorker",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager?.createNotificationChannel(channel)
            }
        }
        val notification =
            NotificationCompat.Builder(applicationContext, "Fetching Trainings Job progress")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Fetching Trainings job")
                .build()
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

}
