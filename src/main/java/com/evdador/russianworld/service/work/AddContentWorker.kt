/*
 * Imports content as a WorkManager coroutine job on the IO dispatcher: it steps progress from 0 to
 * 100, publishing each step as work progress data and as a notification, then calls
 * addContentFromFile and logs its duration. getForegroundInfo creates the notification channel
 * when needed and supplies the foreground notification; both methods post under one id and
 * channel, so the notifications replace each other.
 */
package com.evdador.russianworld.service.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import usecase.AddContentFromFile
import kotlin.system.measureTimeMillis

class AddContentWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val addContentFromFile: AddContentFromFile
) : CoroutineWorker(appContext, workerParams) {
    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // 101 steps at 50 ms each add at least about 5 seconds of delay before any content
                // is added.
                for (p in 0..100) {
                    // Report progress
                    val workerInfo: Data = workDataOf("Progress" to p)
                    // Observers of this work read the current step under the key "Progress".
                    setProgress(workerInfo)
                    // Update notification
                    val notification = NotificationCompat.Builder(applicationContext,
                        ADDING_CONTENT_JOB_NOTIFICATION_GROUP)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Adding Content job")
                        .setProgress(100, p, false)
                        .build()
                    // Reusing the same id replaces the previous progress notification instead of
                    // adding a new one.
                    notificationManager.notify(ADDING_CONTENT_JOB_ID, notification)
                    // Wait
                    delay(50L)
                }

                val time = measureTimeMillis {
                    addContentFromFile()
                }
                Log.d("AddTasksTime", time.toString())
                // Indicate success or failure with your return value:
                Result.success()
            } catch (e: Exception) {
                // Give up after a few attempts, otherwise retry
                if (runAttemptCount > 3) Result.failure() else
                    Result.retry()
            }
        }

    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Channels exist only on API 26 and later, and the null check creates this one just once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(ADDING_CONTENT_JOB_NOTIFICATION_GROUP) == null) {
                val mChannel = NotificationChannel(
                    ADDING_CONTENT_JOB_NOTIFICATION_GROUP,
                    "Adding Content ForegroundWorker",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationManager.createNotificationChannel(mChannel)
            }
        }

        val notification = NotificationCompat.Builder(applicationContext, ADDING_CONTENT_JOB_NOTIFICATION_GROUP)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Adding Content job")
            .build()

        return ForegroundInfo(ADDING_CONTENT_JOB_ID, notification)
    }

    companion object {
        const val ADDING_CONTENT_JOB_NOTIFICATION_GROUP = "Adding Content Job progress"
        /**
         * Shared by the foreground notification and every progress update.
         */
        const val ADDING_CONTENT_JOB_ID = 40
    }
}
