package app.datastore

import android.os.RemoteException
import com.evdador.russianworld.App
import com.nortebex.core_network.model.exam.Exam
import com.nortebex.core_network.model.result.NetworkResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import exceptions.ApiException
import exceptions.UnauthorizedException
import json.fromJson

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun GetExamFromNetwork.getExamFromNetwork(): NetworkResult<Exam?> {
    val response = apiService.getExam()
    val raw = response.raw()
    val body = response.body()
    // A failed response with a body but no error body falls through and is returned as a success.
    if (raw.isSuccessful.not()) {
        val errorBody = response.errorBody()
        if (body == null && errorBody == null) {
            throw RuntimeException("Both body() and errorBody() are null")
        }
        if (errorBody != null) {
            val status = raw.code
            // The error body can be read only once, so it is read into a string before parsing.
            val rawError = errorBody.string()
            val jsonWithError = when (status) {
                401 -> {
                    fromJson<UnauthorizedError>(
                        rawError
                    )
                }
                in 400..499 -> {
                    // A 4xx payload mentioning "code" is parsed as ApiErrorCode, otherwise as
                    // GenericApiError.
                    if (rawError.contains("code")) {
                        fromJson<ApiErrorCode>(rawError)
                    } else {
                        fromJson<GenericApiError>(rawError)
                    }
                }
                in 500..Int.MAX_VALUE -> {
                    fromJson<InternalError>(
                        rawError
                    )
                }
                else -> {
                    // Status codes below 400 parse nothing, which ends in a RemoteException.
                    null
                }
            }
            // Map the parsed error payload to the exception thrown to callers
            throw when (jsonWithError) {
                is UnauthorizedError -> UnauthorizedException(jsonWithError.message)
                is GenericApiError -> ApiException(jsonWithError.message ?: jsonWithError.error)
                is ErrorPayload -> ApiException(jsonWithError.message)
                else -> RemoteException()
            }
        }
    }
    return NetworkResult.Success(body).also { result ->
        result.data?.let { App.exam = it }
    }
}
