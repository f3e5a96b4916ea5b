/*
 * Signs in by sending the user id to the Google sign-in endpoint and returns the decoded sign-in
 * response, or throws when the server reports an error. No bearer token is involved, and the API
 * is called directly instead of through run. Error bodies are parsed by status code with
 * TypeTokens and turned into exceptions the same way as in the Facebook sign-in.
 */
package app.usecase.user

import android.os.RemoteException
import android.util.Log
import app.api.ApiService
import app.content.GsonUtils
import app.content.TypeTokens
import errors.ErrorResult
import errors.UnauthorizedResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import com.nortebex.core_network.data.remote.SignInRequest
import com.nortebex.core_network.model.auth.SignInResponse
import com.nortebex.core_network.model.result.NetworkResult
import usecase.BaseNetworkUseCase

class SignInGoogle(
    private val api: ApiService
) : BaseNetworkUseCase() {

    /**
     * A 2xx response without a body returns null, so callers must handle both null and the thrown
     * errors.
     */
    suspend fun action(userId: String): SignInResponse? {
        // Here result is the request object carrying the user id, not a response.
        val result = SignInRequest(userId)
        val response = api.signInGoogle(result)
        // Only a 2xx response takes this branch.
        val body = if (response.isSuccessful) {
            response.body()
        } else {
            val body = response.body()
            // Keeps a failed call with no bodies from returning null as though it had succeeded.
            if (body == null && response.errorBody() == null) {
                throw RuntimeException("Both body() and errorBody() are null")
            }

            // Any error body ends in a throw, so a parsed error never returns.
            response.errorBody()?.let { errorBody ->
                val errorData = when (response.code()) {
                    // 401 is checked ahead of 400..499 because when stops at the first match;
                    // other non-2xx codes below 400 give null and throw RemoteException.
                    401 -> GsonUtils.fromJson(
                        errorBody.string()
                        , TypeTokens.typeOf(UnauthorizedError::class.java)
                    )

                    in 400..499 -> {
                        // string() consumes the body, so the text is read once and reused.
                        val body = errorBody.string()
                        // Bodies carrying a "code" field use the coded error format
                        if (body != null && body.contains("code")) {
                            GsonUtils.fromJson<ApiErrorCode>(
                                body,
                                TypeTokens.typeOf(ApiErrorCode::class.java)
                            )
                        } else {
                            GsonUtils.fromJson<GenericApiError>(
                                body,
                                TypeTokens.typeOf(GenericApiError::class.java)
                            )
                        }
                    }

                    in 500..Int.MAX_VALUE -> GsonUtils.fromJson(
                        errorBody.string()
                        , TypeTokens.typeOf(ErrorPayload::class.java)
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
            // Reached only with a null errorBody, so body is non-null here.
            body
        }
        // Wrapping in Success and taking data back out returns the raw body unchanged.
        val result1 = NetworkResult.Success(body)
        Log.d("Success", "sign in")
        return result1.data
    }

}
