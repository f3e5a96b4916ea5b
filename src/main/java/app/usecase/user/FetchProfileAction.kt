/*
 * Fetches the user's profile with the stored token and either returns NetworkResult.Success or
 * throws. A failed response is decoded from its error body with GsonUtils into an error type
 * chosen by status code. That error is then mapped to UnauthorizedResult, ErrorResult or
 * RemoteException. On success, a non-null user's name is passed to the settings action before
 * returning.
 */
package app.usecase.user

import android.os.RemoteException
import android.util.Log
import app.content.GsonUtils
import app.datastore.TypeUtils.resolveType
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError
import errors.ErrorResult
import errors.UnauthorizedResult
import com.nortebex.core_network.model.auth.User
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.first
import okhttp3.Response
import okhttp3.ResponseBody
import usecase.GetProfileFromNetwork

class FetchProfileAction(private val source: GetProfileFromNetwork) {

    suspend operator fun invoke(): NetworkResult {
        // first() reads only the token's current value and stops collecting; a null token still
        // yields the header text "Bearer null" through string templating.
        val token: String? = source.tokenStore.token.first()

        return source.examApi.getProfile("Bearer $token")
            .let {
                val rawResponse: Response = it.raw()
                val data: User? = it.body()
                // For non-2xx responses Retrofit leaves body() null, so the details come from
                // errorBody().
                if (!rawResponse.isSuccessful) {
                    val errorBody: ResponseBody? = it.errorBody()
                    val genericApiException: Any?

                    if (data == null && errorBody == null) {
                        throw RuntimeException("Both body() and errorBody() are null")
                    }

                    if (errorBody != null) {
                        // string() consumes the error body stream, so it is read once here and the
                        // text is reused by every parse below.
                        val error: String? = errorBody.string()
                        if (rawResponse.code == 401 /* Unauthorized=401 */) {
                            genericApiException = UnauthorizedError::class.java
                                .let { clazz ->
                                    GsonUtils.fromJson<UnauthorizedError>(
                                        error,
                                        resolveType(clazz, clazz)
                                    )
                                }
                        } else if (rawResponse.code in 400..499) {
                            // 4xx bodies whose text contains "code" are parsed as ApiErrorCode,
                            // and others as GenericApiError; for example, a 404 body without that
                            // word goes to GenericApiError.
                            genericApiException = (error != null && error.contains("code"))
                                .let { isInfoGiven ->
                                    when (isInfoGiven) {
                                        true -> ApiErrorCode::class.java
                                            .let { clazz ->
                                                GsonUtils.fromJson<ApiErrorCode>(
                                                    error,
                                                    resolveType(clazz, clazz)
                                                )
                                            }

                                        false -> GenericApiError::class.java
                                            .let { clazz ->
                                                GsonUtils.fromJson<GenericApiError>(
                                                    error,
                                                    resolveType(clazz, clazz)
                                                )
                                            }
                                    }
                                }
                        } else if (rawResponse.code >= 500) {
                            genericApiException =
                                ErrorPayload::class.java
                                .let { clazz ->
                                    GsonUtils.fromJson<ErrorPayload>(
                                        error,
                                        resolveType(clazz, clazz)
                                    )
                                }
                        } else {
                            // Statuses that are unsuccessful yet neither 4xx nor 5xx, such as 304,
                            // end here.
                            throw RemoteException()
                        }
                        // UnauthorizedError maps to UnauthorizedResult, GenericApiError to
                        // ErrorResult using its message or else its description, and ErrorPayload
                        // to ErrorResult; any other value becomes RemoteException.
                        throw when (genericApiException) {
                            is UnauthorizedError -> UnauthorizedResult(message = genericApiException.message)
                            is GenericApiError -> ErrorResult(message = genericApiException.message ?: genericApiException.description)
                            is ErrorPayload -> ErrorResult(message = genericApiException.message)
                            else -> RemoteException()
                        }
                    }
                }
                NetworkResult.Success(data = data)
                    .also {
                        // The settings action runs only when a user body is present; Success is
                        // returned either way, so its data may be null.
                        it.data?.let { user: User ->
                            source.settingsAction.invoke(user.name)
                        }
                        Log.d("Success", "get username")
                    }
            }
    }
}
