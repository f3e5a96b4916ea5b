/*
 * Sends a level update to the server with the stored bearer token and turns the HTTP response into
 * either a NetworkResult.Success or a thrown exception, all inside the run block inherited from
 * BaseNetworkUseCase. The token is taken from the user use case's token flow before the request is
 * made. A non-2xx response that has an error body is parsed by status code into an error type and
 * always ends in a throw.
 */
package app.usecase.user

import android.os.RemoteException
import android.util.Log
import app.api.ApiService
import app.content.GsonUtils
import app.datastore.TypeUtils
import errors.ErrorResult
import errors.UnauthorizedResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import com.nortebex.core_network.data.remote.LevelRequest
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import usecase.BaseNetworkUseCase
import usecase.locale.UserUseCase

/**
 * Holds the API client and the user use case whose token flow supplies the bearer credential for
 * each call.
 */
class SetLevelToNetwork(
    private val apiService: ApiService,
    private val tokenSource: UserUseCase
) : BaseNetworkUseCase() {

    /**
     * Writes the outcome into session through run; the token is read once per call, so a
     * later token change does not affect this request.
     */
    suspend fun action(session : MutableStateFlow<NetworkResult>, request: LevelRequest) {
        run(session) {
            // first() suspends until the token flow emits once and then stops collecting; if the
            // flow completes without emitting, it throws NoSuchElementException.
            val token = tokenSource.token.first()
            val response = apiService.setLevel("Bearer $token", request)

            // A 2xx response may still carry a null body, which then becomes Success(null).
            val body = if (response.isSuccessful) {
                response.body()
            } else {
                val body = response.body()
                // With neither body present the method would otherwise skip the error block and
                // return Success(null) for a failed call.
                if (body == null && response.errorBody() == null) {
                    throw RuntimeException("Both body() and errorBody() are null")
                }
                // When an error body exists this block always throws, so nothing after it runs in
                // that case.
                response.errorBody()?.let { errorBody ->
                    val errorData = when (response.code()) {
                        // 401 is matched before the 400..499 range because when takes the first
                        // branch that fits; a non-2xx code below 400, such as 304, gives null and
                        // ends in RemoteException.
                        401 -> GsonUtils.fromJson(
                            errorBody.string()
                            , TypeUtils.resolveType(
                                UnauthorizedError::class.java,
                                UnauthorizedError::class.java
                            )
                        )

                        in 400..499 -> {
                            // string() consumes the OkHttp body, so each branch reads it exactly
                            // once and keeps the text in a local.
                            val body = errorBody.string()
                            // Bodies carrying a "code" field use the coded error format
                            if (body != null && body.contains("code")) {
                                // The test is a plain substring match over the whole text, so the
                                // letters appearing anywhere, for example inside a message, select
                                // this parser.
                                GsonUtils.fromJson<ApiErrorCode>(
                                    body,
                                    TypeUtils.resolveType(
                                        ApiErrorCode::class.java,
                                        ApiErrorCode::class.java
                                    )
                                )
                            } else {
                                // A GenericApiError is thrown as ErrorResult with its message, or
                                // with its description when message is null.
                                GsonUtils.fromJson<GenericApiError>(
                                    body,
                                    TypeUtils.resolveType(
                                        GenericApiError::class.java,
                                        GenericApiError::class.java
                                    )
                                )
                            }
                        }

                        in 500..Int.MAX_VALUE -> GsonUtils.fromJson(
                            errorBody.string()
                            , TypeUtils.resolveType(
                                ErrorPayload::class.java,
                                ErrorPayload::class.java
                            )
                        )

                        else -> null
                    }
                    // Map the parsed error body to the exception thrown to the caller
                    throw when (errorData) {
                        is UnauthorizedError -> UnauthorizedResult(errorData.message)
                        is GenericApiError -> ErrorResult(errorData.message ?: errorData.description)
                        is ErrorPayload -> ErrorResult(errorData.message)
                        else -> RemoteException()
                    }

                }
                // Reached only when errorBody is null, which after the check above means body is
                // non-null.
                body
            }
            // The block's last expression, result, is the value handed back to run.
            val result = NetworkResult.Success(body)
            Log.d("Success", "set level")
            result
        }

    }
}
