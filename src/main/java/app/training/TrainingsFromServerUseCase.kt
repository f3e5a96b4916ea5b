/*
 * Fetches trainings from the API and, on success, saves them inside one CoreDb transaction through
 * SaveTrainingsRunnable. Error responses are turned into thrown exceptions instead of returned
 * values. Callers therefore get either a completed save or a thrown UnauthorizedResult,
 * ErrorResult, RemoteException or RuntimeException.
 */
package app.training

import android.os.RemoteException
import app.api.ApiService
import app.content.GsonUtils
import app.content.TypeTokens
import app.content2.AppDataHolder
import com.nortebex.core_network.model.result.NetworkResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import errors.ErrorResult
import errors.UnauthorizedResult
import com.example.core_db.CoreDb
import tasks.SaveTrainingsRunnable
import usecase.BaseNetworkUseCase

class TrainingsFromServerUseCase(
    private val apiService: ApiService,
    private val database: AppDataHolder
): BaseNetworkUseCase() {

    suspend fun fetchTrainings()  {
        val response = apiService.getTrainings()
        // A failed response only reaches the body value when errorBody is null and body is not.
        // Whenever an error body exists, the branch always throws.
        val body = if (response.isSuccessful) {
            response.body()
        } else {
            val body = response.body()
            // A failure with neither a body nor an error body throws RuntimeException before the
            // status code is looked at.
            if (body == null && response.errorBody() == null) {
                throw RuntimeException("Both body() and errorBody() are null")
            }
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val code = response.code()
                val errorText = errorBody.string()
                // The error body is parsed by HTTP status and turned into the matching exception
                val error: Any? = if (code == 401) {
                    GsonUtils.fromJson(errorText, TypeTokens.typeOf(UnauthorizedError::class.java))
                } else if (code in 400..499) {
                    // Bodies in the 4xx range that contain "code" are parsed as ApiErrorCode and
                    // all others as GenericApiError; only the result types listed in the when below
                    // become ErrorResult.
                    if (errorText?.contains("code") == true) {
                        GsonUtils.fromJson(errorText, TypeTokens.typeOf(ApiErrorCode::class.java))
                    } else {
                        GsonUtils.fromJson(errorText, TypeTokens.typeOf(GenericApiError::class.java))
                    }
                } else if (code >= 500) {
                    GsonUtils.fromJson(errorText, TypeTokens.typeOf(ErrorPayload::class.java))
                } else {
                    null
                }
                // ApiErrorCode is not matched here, so 4xx bodies containing "code" end as
                // RemoteException. The same happens for the null from a status outside 401, 4xx
                // and 5xx, such as 302.
                throw when (error) {
                    is UnauthorizedError -> UnauthorizedResult(error.message)
                    is GenericApiError -> ErrorResult(error.message ?: error.description)
                    is ErrorPayload -> ErrorResult(error.message)
                    else -> RemoteException()
                }
            }
            body
        }
        val result = NetworkResult.Success(body)
        // The !! throws a NullPointerException when data is null, and in that case no transaction
        // is started.
        val trainings = result.data!!
        (database.third as CoreDb).runInTransaction(SaveTrainingsRunnable(trainings, database))
    }
}
