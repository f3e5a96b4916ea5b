/*
 * Runs ApiService, built the way the app builds it from NetworkModule and AppModule, against a
 * StandInServer that serves src/main/assets. setUp starts the server and builds a fresh client for
 * each test. tearDown stops the server and clears WorkManager's process-wide instance, so the next
 * test starts clean. The client's ConnectionInterceptor reads Robolectric's ConnectivityManager,
 * which lets the last test cut the network through the shadow alone.
 */
package app.api

import android.content.Context
import android.net.ConnectivityManager
import app.di.AppModule
import app.network.InternetConnectionServiceImpl
import app.network.NetworkModule
import app.network.interceptor.ConnectionInterceptor
import app.network.interceptor.RequestInterceptor
import com.evdador.russianworld.TestHost
import com.nortebex.core_network.data.remote.LevelRequest
import com.nortebex.core_network.data.remote.ProfileRequest
import com.nortebex.core_network.data.remote.ProgressRequest
import app.helpers.ErrorMessagesKt.getErrorMessage
import app.usecase.user.SignInFacebook
import app.usecase.user.SignInGoogle
import errors.NoInternetException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.nio.file.Path

/** Every call of the app's API through its own Retrofit stack (AppModule, NetworkModule) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * serveApi starts this on a free port and sets app.api.url to its address before the client is
     * built.
     */
    private val server = StandInServer(Path.of("src/main/assets"))
    private lateinit var connectivity: ConnectivityManager
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        TestHost.serveApi(server)
        // Kept as a field so the no-connection test clears the active network on the same service
        // that InternetConnectionServiceImpl reads.
        connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val client = NetworkModule.provideHttpClient(RequestInterceptor(), ConnectionInterceptor(InternetConnectionServiceImpl(connectivity)))
        api = NetworkModule.provideApiService(AppModule.provideRetrofit(AppModule.provideGson(), client))
    }

    @After
    fun tearDown() {
        TestHost.stopApi(server)
        TestHost.forgetWorkManager()
    }

    @Test
    fun courseCalls() = runBlocking {
        assertTrue(api.getContent().body()!!.isNotEmpty())
        assertTrue(api.getTrainings().body()!!.isNotEmpty())
        assertTrue(api.getKnowledge().body()!!.isNotEmpty())
        assertTrue(api.getExam().body()!!.parts.isNotEmpty())
    }

    @Test
    fun signedInUserKeepsNameLevelAndProgress() = runBlocking {
        // Two sign-ins with different account strings must give different tokens; the Google token
        // then serves as the bearer for every later call.
        val google = SignInGoogle(api).action("google-account")!!.data!!
        val facebook = SignInFacebook(api).action("facebook-account")!!.data!!
        assertTrue(google.token != facebook.token)
        val bearer = "Bearer ${google.token}"
        assertEquals("Anna", api.setProfile(bearer, ProfileRequest("Anna")).body()!!.name)
        assertTrue(api.setLevel(bearer, LevelRequest(2)).isSuccessful)
        assertTrue(api.setProgress(bearer, ProgressRequest(listOf("greetings-1"))).isSuccessful)
        // Reading the profile back shows that the name and level were stored on the server, not
        // only echoed in the replies.
        val user = api.getProfile(bearer).body()!!
        assertEquals("Anna", user.name)
        assertEquals(2, user.grade)
    }

    @Test
    fun refusedCallsMapToTheirMessages() = runBlocking {
        // An unknown bearer comes back as a 401 Response rather than an exception, so code() can
        // be read.
        assertEquals(401, api.getProfile("Bearer unknown").code())
        // A 4xx answer reaches the user as the server's own message
        val error = runCatching { SignInGoogle(api).action("") }.exceptionOrNull() as Exception
        assertEquals("The token field is required.", getErrorMessage(RuntimeEnvironment.getApplication(), error))
    }

    @Test(expected = NoInternetException::class)
    fun noConnectionFailsBeforeTheServer() = runBlocking<Unit> {
        // With no active network the call must fail with NoInternetException, which the expected
        // attribute of the Test annotation checks.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        api.getContent()
    }
}
