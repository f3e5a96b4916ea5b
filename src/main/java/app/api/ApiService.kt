package app.api

import com.evdador.russianworld.model.theme.network.Theme
import com.nortebex.core_network.data.remote.LevelRequest
import com.nortebex.core_network.data.remote.ProfileRequest
import com.nortebex.core_network.data.remote.ProgressRequest
import com.nortebex.core_network.data.remote.SignInRequest
import com.nortebex.core_network.model.auth.SignInResponse
import com.nortebex.core_network.model.auth.User
import com.nortebex.core_network.model.exam.Exam
import com.nortebex.core_network.model.knowledge.Knowledge
import com.nortebex.core_network.model.training.Training
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The app's server API, built by Retrofit from AppModule.provideRetrofit (Gson bodies, base URL
 * there). Every call returns the raw Response, so the use cases read the status and the error body
 * themselves; the calls that act for a user send "Bearer <token>" in the Authorization header.
 */
interface ApiService {

    /** The level test: its parts with their exercises and pass/fail actions. */
    @GET("api/exam")
    suspend fun getExam(): Response<Exam>

    /** The whole course: themes with their lessons, subunits, exercises and words. */
    @GET("api/content")
    suspend fun getContent(): Response<List<Theme>>

    /** The knowledge base: authors, books and events. */
    @GET("api/knowledge")
    suspend fun getKnowledge(): Response<List<Knowledge>>

    /** The trainings, one per subunit. */
    @GET("api/trainings")
    suspend fun getTrainings(): Response<List<Training>>

    /**
     * Reads the signed-in user's profile. Retrofit sends token exactly as given, so callers pass
     * the whole "Bearer <token>" value. An error status such as 401 comes back as an unsuccessful
     * Response with its error body, not as an exception; network failures still throw.
     */
    @GET("api/profile")
    suspend fun getProfile(@Header("Authorization") token: String): Response<User>

    /** Saves the user's name; answers with the updated user. */
    @PUT("api/profile")
    suspend fun setProfile(
        @Header("Authorization") token: String,
        @Body request: ProfileRequest
    ): Response<User>

    /** Saves the ids of every completed subunit. */
    @POST("api/progress")
    suspend fun setProgress(
        @Header("Authorization") token: String,
        @Body request: ProgressRequest
    ): Response<ResponseBody>

    /** Saves the user's level (grade). */
    @POST("api/level")
    suspend fun setLevel(
        @Header("Authorization") token: String,
        @Body request: LevelRequest
    ): Response<ResponseBody>

    /** Exchanges a Google id token for the server's user and bearer token. */
    @POST("api/auth/google")
    suspend fun signInGoogle(@Body request: SignInRequest): Response<SignInResponse>

    /** Exchanges a Facebook access token for the server's user and bearer token. */
    @POST("api/auth/facebook")
    suspend fun signInFacebook(@Body request: SignInRequest): Response<SignInResponse>
}
