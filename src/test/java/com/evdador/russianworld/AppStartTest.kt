package com.evdador.russianworld

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.russianworld.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settingsstore.SettingsStoreKt
import java.time.Duration

/** The app starts as Android starts it: App from the manifest, MainActivity, the splash, then the next screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launch(): NavController {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Navigation.findNavController(activity, R.id.nav_host_main_container)
    }

    private fun waitForLeaving(controller: NavController, destination: Int) {
        repeat(100) {
            if (controller.currentDestination?.id != destination) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun firstRunShowsSplashThenOnboarding() {
        val controller = launch()
        assertEquals(R.id.splashFragment, controller.currentDestination?.id)
        waitForLeaving(controller, R.id.splashFragment)
        assertEquals(R.id.onboardingFragment, controller.currentDestination?.id)
    }

    @Test
    fun onboardingShownGoesToLessons() {
        runBlocking {
            SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(true)).build()
            }
        }
        val controller = launch()
        waitForLeaving(controller, R.id.splashFragment)
        assertEquals(R.id.lessonsBase, controller.currentDestination?.id)
    }
}
