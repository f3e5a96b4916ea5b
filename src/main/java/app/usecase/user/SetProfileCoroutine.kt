/*
 * Performs the profile update as a callable object: invoking it reads the token, sends the
 * ProfileRequest and returns NetworkResult.Success or throws, using the same status-code error
 * mapping as the level request. Its dependencies come from the SetProfileToNetwork instance passed
 * in, which supplies the token flow, the API and the settings action. After the result is built, a
 * non-null user name in it is passed to that settings action before the caller receives the
 * result.
 */
package app.usecase.user

import android.os.RemoteException
import android.util.Log
import app.content.GsonUtils
import app.datastore.TypeUtils
import errors.ErrorResult
import errors.UnauthorizedResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import com.nortebex.core_network.data.remote.ProfileRequest
import com.nortebex.core_network.model.auth.User
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.first
import usecase.SetProfileToNetwork

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend () ->
 * NetworkResult is expected; the request is fixed at construction, so every call sends the same
 * body.
 */
class SetProfileCoroutine(
    private val useCase: SetProfileToNetwork,
    private val request: ProfileRequest
) : suspend () -> NetworkResult {
    /**
     * The return type narrows NetworkResult to Success because failures leave by exception rather
     * than as a value.
     */
    override suspend operator fun invoke(): NetworkResult.Success<out Any?> {
        // Suspends for the first token emission only; a flow that completes empty makes first()
        // throw.
        val token = useCase.userUseCase.token.first()
        val response = useCase.api.setProfile("Bearer $token", request)

        val body = if (response.isSuccessful) {
            response.body()
        } else {
            val body = response.body()
            // Without this guard a failed call with no bodies would fall through and return
            // Success(null).
            if (body == null && response.errorBody() == null) {
                throw RuntimeException("Both body() and errorBody() are null")
            }
            // This block always throws when an error body exists.
            response.errorBody()?.let { errorBody ->
                val errorData = when (response.code()) {
                    // 401 wins over the 400..499 range because when picks the first match.
                    401 -> GsonUtils.fromJson(
                        errorBody.string()
                        , TypeUtils.resolveType(
                            UnauthorizedError::class.java,
                            UnauthorizedError::class.java
                        )
                    )

                    in 400..499 -> {
                        // The OkHttp body can be read once, so its text is kept in a local before
                        // the substring test.
                        val body = errorBody.string()
                        // Bodies carrying a "code" field use the coded error format
                        if (body != null && body.contains("code")) {
                            GsonUtils.fromJson<ApiErrorCode>(
                                body,
                                TypeUtils.resolveType(
                                    ApiErrorCode::class.java,
                                    ApiErrorCode::class.java
                                )
                            )
                        } else {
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
                        , TypeUtils.resolveType(ErrorPayload::class.java, ErrorPayload::class.java)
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
            // Reached only when errorBody is null, so body is non-null here.
            body
        }
        // Casting with as User? throws ClassCastException for a non-null body of another type; a
        // null body or null name skips the settings action.
        val result = NetworkResult.Success(body)
        (result.data as User?)?.name?.let { name -> useCase.settingsAction.invoke(name) }
        Log.d("Success", "set profile")
        return result
    }
}
