/*
 * Drives the level test and the manual level choice in MainActivity against a StandInServer, and
 * checks both the settings DataStore and the server's profile. setUp signs a user in through
 * ApiService and stores the token with level -1 and the exam unshown. It then starts the activity,
 * waits for lessonsBase and navigates to examFragment, so every test starts on the exam intro. The
 * helpers pump the main looper and reach the visible fragment through the NavHostFragment.
 * tearDown stops the server and clears the activities and WorkManager.
 */
package com.evdador.russianworld

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiService
import app.di.AppModule
import app.network.InternetConnectionServiceImpl
import app.network.NetworkModule
import app.network.interceptor.ConnectionInterceptor
import app.network.interceptor.RequestInterceptor
import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment
import com.evdador.russianworld.ui.examResult.ExamResultFragment
import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment
import com.nortebex.core_network.data.remote.SignInRequest
import com.russianworld.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settingsstore.SettingsStoreKt
import standin.server.StandInServer
import java.nio.file.Path
import java.time.Duration

/** The level test (exam intro, its exercises, the result) and the manual level choice, through the main graph. */
@RunWith(RobolectricTestRunner::class)
class LevelTestTest {
    private val server = StandInServer(Path.of("src/main/assets"))
    private lateinit var api: ApiService
    private lateinit var bearer: String
    private lateinit var activity: MainActivity
    private lateinit var controller: NavController

    @Before
    fun setUp() {
        TestHost.serveApi(server)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val client = NetworkModule.provideHttpClient(RequestInterceptor(), ConnectionInterceptor(InternetConnectionServiceImpl(connectivity)))
        api = NetworkModule.provideApiService(AppModule.provideRetrofit(AppModule.provideGson(), client))
        // The token comes straight from the server, so later getProfile calls with the bearer see
        // the same user the app stores.
        val token = runBlocking { api.signInGoogle(SignInRequest("exam-taker")).body()!!.data!!.token }
        bearer = "Bearer $token"
        runBlocking {
            // Level -1 with isExamShowed false is the state the tests start from; the level-info
            // test checks that -1 is still stored at its end.
            SettingsStoreKt.getDataStore(app).updateData {
                it.toBuilder()
                    .setSettings(it.settings.toBuilder().setIsOnboardingShowed(true).setIsExamShowed(false))
                    .setUser(it.user.toBuilder().setToken(token).setLevel(-1).build())
                    .build()
            }
        }
        activity = TestHost.startMain()
        controller = Navigation.findNavController(activity, R.id.nav_host_main_container)
        // Navigation to examFragment waits until the splash has handed over to lessonsBase.
        waitUntil { controller.currentDestination?.id == R.id.lessonsBase }
        controller.navigate(R.id.examFragment)
        idle()
    }

    @After
    fun tearDown() {
        TestHost.stopApi(server)
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    /**
     * Runs the main looper's tasks due within the next 100 ms of its clock; work on other threads
     * isn't waited for, which is what waitUntil is for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(condition: () -> Boolean) {
        // Puts the current destination's label in the failure message, so a timeout shows where
        // the flow stopped.
        assertTrue("waited in vain on ${controller.currentDestination?.label}", TestHost.idleUntil(condition))
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The primary navigation fragment of the main NavHostFragment is the screen in view; the !!
     * fails the test if none is set.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Takes one snapshot of the store; callers poll it inside waitUntil because the app's writes
     * land asynchronously.
     */
    private fun storedUser() = runBlocking { SettingsStoreKt.getDataStore(activity).data.first() }

    /**
     * Any exception from reading App.exam counts as not downloaded yet, so this can be polled from
     * the test's start.
     */
    private fun examDownloaded() = runCatching { App.exam.parts.isNotEmpty() }.getOrDefault(false)

    @Test
    fun manualLevelChoiceStoresAndSendsLevelThenOpensLessons() {
        waitUntil { examDownloaded() }
        // The app's copy must hold the server's part ids in the same order.
        assertEquals(runBlocking { api.getExam().body()!!.parts.map { it.id } }, App.exam.parts.map { it.id })
        click(R.id.secondButton)
        waitUntil { controller.currentDestination?.id == R.id.selectLevelFragment }
        (screen() as SelectLevelFragment).binding.elementaryLabel.performClick()
        click(R.id.startButton)
        waitUntil { controller.currentDestination?.id == R.id.lessonsBase }
        waitUntil { storedUser().user.level == 1 && storedUser().settings.isExamShowed }
        // The choice must also reach the server: the profile's grade is polled until it reads 1.
        waitUntil { runBlocking { api.getProfile(bearer).body()!!.grade } == 1 }
    }

    @Test
    fun levelInfoShowsThatLevelsTextAndStoresNothing() {
        waitUntil { examDownloaded() }
        click(R.id.secondButton)
        waitUntil { controller.currentDestination?.id == R.id.selectLevelFragment }
        (screen() as SelectLevelFragment).binding.elementaryButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<android.widget.TextView>(R.id.message)
        assertEquals(activity.getString(R.string.level_elementary_info), message.text.toString())
        val ok = dialog.findViewById<View>(R.id.btnOk)
        idle()
        // Both views must have a width after a layout pass, so the dialog is laid out before it is
        // touched.
        assertTrue(message.width > 0 && ok.width > 0)
        // touch dispatches at the button's centre through the window root, so it only lands if
        // nothing covers the button.
        TestHost.touch(ok)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.selectLevelFragment, controller.currentDestination?.id)
        assertEquals(-1, storedUser().user.level)
    }

    @Test
    fun leavingTheExamAsksFirst() {
        waitUntil { examDownloaded() }
        click(R.id.firstButton)
        waitUntil { controller.currentDestination?.id == R.id.examSelectTaskFragment }
        // Back on an exercise must not leave at once: the destination stays and a single
        // DialogFragment asks first.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.examSelectTaskFragment, controller.currentDestination?.id)
        val dialog = screen().childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitUntil { controller.currentDestination?.id == R.id.examFragment }
    }

    /** Answers every exercise the exam opens, rightly or wrongly, until the result shows; returns the parts met. */
    private fun runExam(right: Boolean): List<String> {
        waitUntil { examDownloaded() }
        click(R.id.firstButton)
        val parts = mutableListOf<String>()
        while (controller.currentDestination?.id == R.id.examSelectTaskFragment) {
            val task = screen() as ExamSelectTaskFragment
            waitUntil { task.binding.answerLayout.answers.isNotEmpty() }
            // A part id is added only when it differs from the last one added, so a run of
            // exercises from one part records it once.
            task.requireArguments().getString("PART_ID")!!.let { if (parts.lastOrNull() != it) parts += it }
            val layout = task.binding.answerLayout
            // A wrong answer is the index after the correct one, wrapping round; with 4 answers
            // and correct 3, (3 + 1) % 4 picks 0.
            val answer = if (right) layout.correct_answer else (layout.correct_answer + 1) % layout.answers.size
            layout.getChildAt(answer).performClick()
            idle()
            task.binding.actionButton.performClick()
            // Waits by identity, since the next exercise can be another ExamSelectTaskFragment at
            // the same destination.
            waitUntil { screen() !== task }
        }
        return parts
    }

    @Test
    fun rightAnswersPassEveryPartAndTheResultStoresAndSendsTheLevel() {
        val parts = runExam(right = true)
        assertEquals(App.exam.parts.map { it.id }, parts)
        // All right answers must end on level "2", which is then stored and sent as the integer 2.
        assertEquals("2", (screen() as ExamResultFragment).level)
        waitUntil { storedUser().user.level == 2 && storedUser().settings.isExamShowed }
        waitUntil { runBlocking { api.getProfile(bearer).body()!!.grade } == 2 }
        click(R.id.actionButton)
        waitUntil { controller.currentDestination?.id == R.id.lessonsBase }
    }

    @Test
    fun wrongAnswersFollowFailAction() {
        val parts = runExam(right = false)
        // The part the exam starts with is the one whose id equals App.exam.begin.
        val first = App.exam.parts.first { it.id == App.exam.begin }
        // A wrong answer ends the run in that first part; its failAction is a "finish" carrying
        // the result level shown.
        assertEquals(listOf(first.id), parts)
        assertEquals("finish", first.failAction!!.type)
        assertEquals(first.failAction!!.result, (screen() as ExamResultFragment).level)
        // The result's settings writes run their transform on the main looper (DataStore's caller context); one
        // left pending when a test ends is dropped with the looper, and the JVM-wide store then waits forever
        waitUntil { storedUser().user.level == first.failAction!!.result.toInt() && storedUser().settings.isExamShowed }
    }
}
