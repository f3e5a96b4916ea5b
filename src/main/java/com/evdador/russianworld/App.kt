/*
 * Sets up WorkManager with a Hilt-injected worker factory and initialises it itself at startup.
 * The companion holds mutable process-wide state: an Exam that must be assigned before it is first
 * read, and a right-answer counter that starts at zero.
 */
package com.evdador.russianworld

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.inject.BaseApplication
import com.nortebex.core_network.model.exam.Exam
import javax.inject.Inject

class App: BaseApplication(), Configuration.Provider {

    companion object {
        @JvmStatic
        lateinit var exam: Exam
        @JvmField
        var rightAnswerCount = 0
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // workerFactory is lateinit, so the configuration getter throws if it is read before
        // injection has set it.
        WorkManager.initialize(this, workManagerConfiguration)
    }
}
