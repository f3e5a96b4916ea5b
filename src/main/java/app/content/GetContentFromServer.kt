/*
 * Fetches content from the API and, when a body arrives, saves it through one database
 * transaction. A failed response has its error body parsed into a typed error chosen by HTTP
 * status code. That error is then thrown rather than returned, so callers of action must handle
 * the exception.
 */
package app.content

import android.os.RemoteException
import app.content2.AppDataHolder
import com.example.core_db.CoreDb
import com.nortebex.core_network.model.result.NetworkResult
import app.api.ApiService
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.ErrorResult
import errors.GenericApiError
import errors.UnauthorizedError
import errors.UnauthorizedResult
import misc.SessionStore
import storage.SaveContentTask
import usecase.BaseNetworkUseCase

class GetContentFromServer(
    private val apiService: ApiService,
    val lessonRepository: AppDataHolder,
    val wordRepository: SessionStore,
    val subunitRepository: AppDataHolder,
    val exerciseRepository: SessionStore,
    val db: CoreDb
) : BaseNetworkUseCase() {

    suspend fun action() {
        val response =
            apiService.getContent()
        if (!response.isSuccessful) {
            if (response.body() == null && response.errorBody() == null) {
                throw RuntimeException("Both body() and errorBody() are null")
            }
            // Parse the error body by status code and throw the matching exception
            response.errorBody()?.let { responseBody ->
                val code = response.raw().code
                // The body is read into a string only once because the response body stream can be
                // consumed a single time.
                val string = responseBody.string()
                val parsedError: Any? = when (code) {
                    // The 401 branch must come before 400..499 because when takes the first match.
                    // For example, 401 yields UnauthorizedError and 404 goes to the generic 4xx
                    // branch. Codes below 400 give null.
                    401 -> GsonUtils.fromJson(string, TypeTokens.typeOf(UnauthorizedError::class.java))
                    in 400..499 -> if(string.contains("code")) GsonUtils.fromJson<ApiErrorCode>(string, TypeTokens.typeOf(ApiErrorCode::class.java)) else GsonUtils.fromJson<GenericApiError>(string, TypeTokens.typeOf(GenericApiError::class.java))
                    in 500..Int.MAX_VALUE -> GsonUtils.fromJson<ErrorPayload>(string, TypeTokens.typeOf(ErrorPayload::class.java))
                    else -> null
                }
                // UnauthorizedError becomes UnauthorizedResult, and both other payloads become
                // ErrorResult. Any other value, including null, becomes a plain RemoteException.
                throw when (parsedError) {
                    is UnauthorizedError -> UnauthorizedResult(parsedError.message)
                    is GenericApiError -> ErrorResult(parsedError.message ?: parsedError.description)
                    is ErrorPayload -> ErrorResult(parsedError.message)
                    else -> RemoteException()
                }
            }
        }
        val result = NetworkResult.Success(response.body())
        val content = result.data
        // A null body leaves the database untouched.
        if (content != null) {
            db.runInTransaction(SaveContentTask(content, this))
        }
    }
}
