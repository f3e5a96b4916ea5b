/*
 * Launches MainActivity with the onboarding flag preset in the settings DataStore and checks where
 * navigation lands after the splash. launch writes the flag before starting the activity, so the
 * splash already sees it. waitForLeaving then pumps the main looper until the destination changes.
 * tearDown destroys the activities and WorkManager's instance, since Robolectric keeps both across
 * tests in one process.
 */
package com.evdador.russianworld

import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.russianworld.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settingsstore.SettingsStoreKt

/** The app starts as Android starts it: App from the manifest, MainActivity, the splash, then the next screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    private fun launch(onboardingShown: Boolean): NavController {
        // The settings store lives as long as the process, so each test sets the flag it starts from
        runBlocking {
            SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication()).updateData {
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(onboardingShown)).build()
            }
        }
        val activity = TestHost.startMain()
        return Navigation.findNavController(activity, R.id.nav_host_main_container)
    }

    private fun waitForLeaving(controller: NavController, destination: Int) {
        // The Boolean from idleUntil is ignored; after about fifteen seconds it returns anyway,
        // and the caller's assertEquals then reports the destination it stuck on.
        TestHost.idleUntil { controller.currentDestination?.id != destination }
    }

    @Test
    fun firstRunShowsSplashThenOnboarding() {
        val controller = launch(onboardingShown = false)
        // Checked before any looper pumping, while the splash is still the current destination.
        assertEquals(R.id.splashFragment, controller.currentDestination?.id)
        waitForLeaving(controller, R.id.splashFragment)
        assertEquals(R.id.onboardingFragment, controller.currentDestination?.id)
    }

    @Test
    fun onboardingShownGoesToLessons() {
        val controller = launch(onboardingShown = true)
        waitForLeaving(controller, R.id.splashFragment)
        assertEquals(R.id.lessonsBase, controller.currentDestination?.id)
    }
}
