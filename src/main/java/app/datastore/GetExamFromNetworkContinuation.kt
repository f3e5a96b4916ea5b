/*
 * Fetches the exam from the API service and turns the HTTP response into either a success result
 * or a thrown exception. getExamFromNetwork checks the raw status, parses any error body into a
 * payload type chosen by status range, and maps that payload to an exception; the invoke operator
 * hands it to run so the given collector receives the outcome.
 */
package app.datastore

import android.os.RemoteException
import com.evdador.russianworld.App
import com.nortebex.core_network.model.exam.Exam
import com.nortebex.core_network.model.result.NetworkResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import errors.ApiException
import errors.UnauthorizedResult
import app.content.GsonUtils
import app.content.TypeTokens
import kotlinx.coroutines.flow.FlowCollector

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun ApiServiceRepository.getExamFromNetwork(): NetworkResult {
    val response = apiService.getExam()
    val raw = response.raw()
    val body = response.body()
    if (raw.isSuccessful.not()) {
        val errorBody = response.errorBody()
        if (body == null && errorBody == null) {
            throw RuntimeException("Both body() and errorBody() are null")
        }
        if (errorBody != null) {
            val status = raw.code
            // The error text is read once here so that every status branch parses the same string.
            val rawError = errorBody.string()
            val jsonWithError = when (status) {
                401 -> {
                    GsonUtils.fromJson<UnauthorizedError>(
                        rawError, TypeTokens.typeOf(UnauthorizedError::class.java)
                    )
                }
                in 400..499 -> {
                    // A 4xx body that mentions "code" anywhere is parsed as ApiErrorCode; the
                    // throw below has no ApiErrorCode branch, so such a 404 ends as
                    // RemoteException.
                    if (rawError.contains("code")) {
                        GsonUtils.fromJson<ApiErrorCode>(rawError, TypeTokens.typeOf(ApiErrorCode::class.java))
                    } else {
                        GsonUtils.fromJson<GenericApiError>(rawError, TypeTokens.typeOf(GenericApiError::class.java))
                    }
                }
                in 500..Int.MAX_VALUE -> {
                    GsonUtils.fromJson<ErrorPayload>(
                        rawError, TypeTokens.typeOf(ErrorPayload::class.java)
                    )
                }
                else -> {
                    // Statuses below 400, such as a failed 3xx, yield null and so end as
                    // RemoteException.
                    null
                }
            }
            // Map the parsed error payload to the exception thrown to callers
            throw when (jsonWithError) {
                is UnauthorizedError -> UnauthorizedResult(jsonWithError.message)
                is GenericApiError -> ApiException(jsonWithError.message ?: jsonWithError.description)
                is ErrorPayload -> ApiException(jsonWithError.message)
                else -> RemoteException()
            }
        }
    }
    // Reached on success, or on failure when only body() is non-null; a non-null data is also kept
    // in App.exam.
    return NetworkResult.Success(body).also { result ->
        result.data?.let { App.exam = it }
    }
}

/**
 * Loads the exam into result: Loading, then Success with the exam (also kept in App.exam) or Fail.
 */
suspend operator fun ApiServiceRepository.invoke(result: FlowCollector<NetworkResult>) {
    run(result) { getExamFromNetwork() }
}
