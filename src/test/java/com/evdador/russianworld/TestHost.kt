package com.evdador.russianworld

import androidx.work.impl.WorkManagerImpl

/**
 * Robolectric runs every test in one process, where a device starts a new one: App.onCreate initialises
 * WorkManager once per process, so each test ends by forgetting the instance its App made.
 */
object TestHost {
    fun forgetWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
