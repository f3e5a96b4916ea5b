package com.evdador.russianworld.firstrun

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.evdador.russianworld.MainActivity
import com.evdador.russianworld.TestHost
import com.evdador.russianworld.ui.onboarding.OnboardingFragment
import com.russianworld.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settingsstore.SettingsStoreKt
import java.time.Duration
import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import standin.server.StandInServer
import java.nio.file.Path
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.evdador.russianworld.ui.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertNull
import android.view.View
import com.facebook.login.LoginManager
import app.overlay.ColorBackgroundView

/** The first-run screens (onboarding, sign-in, user name) through the app's own navigation from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private lateinit var activity: MainActivity

    /**
     * The path is relative to the working directory, so these tests must run from the module root.
     */
    private val server = StandInServer(Path.of("src/main/assets"))
    private lateinit var serverUrl: String

    @Before
    fun startServer() {
        // http() appends paths with no leading slash, so this base URL has to end in one.
        serverUrl = TestHost.serveApi(server)
    }

    @After
    fun tearDown() {
        TestHost.stopApi(server)
        TestHost.closeActivities()
        TestHost.forgetWorkManager()
    }

    /** A call to the stand-in server outside the app: the test's own view of what the server keeps. */
    private fun http(path: String, bearer: String? = null, json: String? = null): String {
        // A bearer adds the Authorization header. A JSON body turns the request into a POST;
        // without one it stays a GET.
        val request = Request.Builder().url(serverUrl + path)
            .apply { if (bearer != null) header("Authorization", "Bearer $bearer") }
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }
            .build()
        // The call blocks the test thread. `use` closes the response, and `body!!` fails the test
        // if the server sends no body.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private val store get() = SettingsStoreKt.getDataStore(RuntimeEnvironment.getApplication())

    private fun launch(onboardingShown: Boolean): NavController {
        // The settings are written and awaited before the activity starts, so MainActivity's first
        // navigation already sees them.
        runBlocking {
            store.updateData {
                // the lessons' first-run help is done, as a user has done it before reaching these screens
                it.toBuilder().setSettings(it.settings.toBuilder().setIsOnboardingShowed(onboardingShown).setIsHelpShowed(true).setIsSecondHelpShowed(true)).build()
            }
        }
        activity = TestHost.startMain()
        return Navigation.findNavController(activity, R.id.nav_host_main_container)
    }

    private fun idle() {
        // The sleep gives background threads real time to post their results. The main looper then
        // runs 100 ms of posted and delayed work.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(controller: NavController, destination: Int) {
        TestHost.idleUntil { controller.currentDestination?.id == destination }
    }

    /**
     * The first child of the nav host is the screen on show. `!!` fails the test if the host
     * fragment isn't attached.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main_container)!!.childFragmentManager.fragments.first()

    @Test
    fun onboardingFinishesIntoLessonsAndStoresTheFlag() {
        val controller = launch(onboardingShown = false)
        waitFor(controller, R.id.onboardingFragment)
        val onboarding = current() as OnboardingFragment
        // The test relies on three presses of the action button getting through onboarding.
        repeat(3) {
            onboarding.binding.actionButton.performClick()
            idle()
        }
        waitFor(controller, R.id.lessonsBase)
        assertEquals(R.id.lessonsBase, controller.currentDestination?.id)
        // launch() stored false, so a true value here can only have come from the app.
        assertTrue(runBlocking { store.data.first().settings.isOnboardingShowed })
    }

    @Test
    fun userNameIsSavedThroughTheServer() {
        // A user signed in at the server, as the sign-in screen leaves it, without a name yet
        val bearer = Regex("\"token\":\"([^\"]+)\"").findAll(http("api/auth/google", json = "{\"token\":\"anna\"}")).last().groupValues[1]
        runBlocking {
            store.updateData {
                it.toBuilder().setUser(it.user.toBuilder().setToken(bearer).clearName().build())
                    .setSettings(it.settings.toBuilder().setIsExamShowed(true)).build()
            }
        }
        val controller = launch(onboardingShown = true)
        waitFor(controller, R.id.lessonsBase)
        controller.navigate(R.id.updateProfileFragment)
        idle()
        val screen = current() as UpdateProfileFragment
        // an empty name stays on the screen
        TestHost.touch(screen.binding.button)
        idle()
        assertEquals(R.id.updateProfileFragment, controller.currentDestination?.id)
        // the main button alone saves the name and goes on (the exam was shown, so to the lessons)
        screen.binding.nameEditText.setText("Anna")
        TestHost.touch(screen.binding.button)
        waitFor(controller, R.id.lessonsBase)
        assertEquals(R.id.lessonsBase, controller.currentDestination?.id)
        assertEquals("Anna", runBlocking { store.data.first().user.name })
        // Reading the name back through the server with the same bearer shows the app sent it, not
        // just stored it.
        assertTrue(http("api/profile", bearer).contains("\"name\":\"Anna\""))
        assertTrue(runBlocking { store.data.first().settings.isUsernameEntered })
    }

    /** The login screen as the profile's sign-out reaches it, for a user who has not entered a name. */
    private fun loginScreen(): NavController {
        runBlocking {
            store.updateData {
                // Without a token, name or social, the user is signed out. With isUsernameEntered
                // false, a good sign-in should lead on to the name screen.
                it.toBuilder().setUser(it.user.toBuilder().clearToken().clearName().clearSocial().build())
                    .setSettings(it.settings.toBuilder().setIsUsernameEntered(false)).build()
            }
        }
        val controller = launch(onboardingShown = true)
        waitFor(controller, R.id.lessonsBase)
        controller.navigate(R.id.loginFragment)
        idle()
        return controller
    }

    /** Touches the Google button and answers the sign-in activity it starts. */
    private fun signInWithGoogle(result: Intent) {
        TestHost.touch((current() as LoginFragment).requireView().findViewById<View>(R.id.googleButton))
        idle()
        // This takes the recorded start off the queue. If the touch started nothing, it is null
        // and the next line throws.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1983, started.requestCode)
        // The result goes back through the activity with the intent that was started, so it
        // reaches the fragment that asked for it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        idle()
    }

    @Test
    fun googleSignInStoresTheUserAndGoesToTheUserName() {
        val controller = loginScreen()
        // A Google id token is a JWT naming the account and its e-mail
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        // The token has the JWT form header.claims.signature, each part base64url-encoded without
        // padding.
        val googleIdToken = listOf("{\"alg\":\"RS256\"}", "{\"sub\":\"g-1\",\"email\":\"anna@example.com\",\"email_verified\":true}", "sig")
            .joinToString(".") { b64.encodeToString(it.toByteArray()) }
        val account = GoogleSignInAccount.zaa("g-1", googleIdToken, "anna@example.com", "Anna", null, null, null, 4_000_000_000L, "g-1", emptySet())
        signInWithGoogle(Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        waitFor(controller, R.id.updateProfileFragment)
        assertEquals(R.id.updateProfileFragment, controller.currentDestination?.id)
        val user = runBlocking { store.data.first().user }
        assertEquals("GOOGLE", user.social)
        assertEquals("anna@example.com", user.email)
        // An "id" in the profile shows that the token the app stored is one the server accepts.
        assertTrue(http("api/profile", user.token).contains("\"id\""))
        // the sign-in has ended, so its protection overlay is gone and the next screen takes touches
        assertTrue(overlays(activity.window.decorView).isEmpty())
    }

    /**
     * This walks the whole window tree and collects every ColorBackgroundView, hidden ones
     * included, so a leftover overlay counts even when invisible.
     */
    private fun overlays(view: View): List<View> = listOf(view).filterIsInstance<ColorBackgroundView>() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { overlays(view.getChildAt(it)) } else emptyList()

    /** Touches the Facebook LoginButton (it starts the SDK's sign-in from the fragment) and answers that activity. */
    private fun signInWithFacebook(resultCode: Int, result: Intent) {
        TestHost.touch((current() as LoginFragment).requireView().findViewById<View>(R.id.facebookButton))
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The SDK's own activity being started shows that the touch reached the LoginButton.
        assertEquals("com.facebook.FacebookActivity", started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, resultCode, result)
        idle()
    }

    @Test
    fun facebookSignInStoresTheUserAndGoesToTheUserName() {
        val controller = loginScreen()
        signInWithFacebook(Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-token-anna").putExtra(LoginManager.EXTRA_USER_ID, "fb-1"))
        waitFor(controller, R.id.updateProfileFragment)
        assertEquals(R.id.updateProfileFragment, controller.currentDestination?.id)
        val user = runBlocking { store.data.first().user }
        assertEquals("FACEBOOK", user.social)
        assertTrue(http("api/profile", user.token).contains("\"provider_name\":\"facebook\""))
        assertTrue(overlays(activity.window.decorView).isEmpty())
    }

    @Test
    fun failedSignInLeavesTheLoginScreenUsable() {
        val controller = loginScreen()
        signInWithGoogle(Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)))
        assertEquals(R.id.loginFragment, controller.currentDestination?.id)
        val login = current() as LoginFragment
        // After a failure the fragment's overlay reference is cleared, not just hidden.
        assertNull(login.overlayView)
        assertEquals("", runBlocking { store.data.first().user.token })
        // the screen still answers: another try starts a new sign-in
        signInWithGoogle(Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        assertEquals(R.id.loginFragment, controller.currentDestination?.id)
        // a Facebook failure and a cancel end the same way
        signInWithFacebook(Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_ERROR, "network error"))
        signInWithFacebook(Activity.RESULT_CANCELED, Intent())
        assertEquals(R.id.loginFragment, controller.currentDestination?.id)
        assertNull(login.overlayView)
        // every control shows whole, one below the other, and the e-mail button takes its own touch (it opens
        // nothing), not the terms text below it
        val edges = listOf(R.id.googleButton, R.id.facebookButton, R.id.continueButton, R.id.txtBottom).flatMap { id ->
            val view = login.requireView().findViewById<View>(id)
            val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
            listOf(top, top + view.height)
        }
        // Edges run top, bottom, top, bottom for each view in order, so the list is sorted only if
        // no view overlaps the one before it. For example, 100..160 then 170..230 gives [100, 160,
        // 170, 230].
        assertEquals(edges.sorted(), edges)
        // The last edge is the bottom of the terms text, so this keeps the whole column inside the
        // window.
        assertTrue(edges.last() <= activity.window.decorView.height)
        // Starts recorded earlier are cleared, so a null below can only mean the e-mail button
        // started nothing.
        shadowOf(activity).clearNextStartedActivities()
        TestHost.touch(login.requireView().findViewById<View>(R.id.continueButton))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
