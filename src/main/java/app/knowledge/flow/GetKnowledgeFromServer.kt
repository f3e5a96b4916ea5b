/*
 * Fetches the knowledge list from ApiService and stores it through the SessionStore. An
 * unsuccessful response with an error body becomes a thrown exception chosen by HTTP status and
 * the parsed error JSON. A usable body is mapped item by item with toDb and handed to
 * dao.replaceAll.
 */
package app.knowledge.flow

import com.evdador.russianworld.model.knowledge.toDb
import com.nortebex.core_network.model.result.NetworkResult
import misc.SessionStore
import usecase.BaseNetworkUseCase
import app.api.ApiService
import android.os.RemoteException
import app.content.GsonUtils
import app.content.TypeTokens
import errors.ErrorResult
import errors.UnauthorizedResult
import errors.ApiErrorCode
import errors.ErrorPayload
import errors.GenericApiError
import errors.UnauthorizedError

class GetKnowledgeFromServer(
    private val apiService: ApiService,
    private val dao: SessionStore
) : BaseNetworkUseCase() {
    suspend fun fetchFromServer() {
        val response = apiService.getKnowledge()

        if (!response.isSuccessful) {
            if (response.body() == null && response.errorBody() == null) {
                throw RuntimeException("Both body() and errorBody() are null")
            }
            // An error body is turned into an exception chosen by the HTTP status
            response.errorBody()?.let { body ->
                val code = response.code()
                // The error body is read into a string once here, because a response body stream
                // cannot be read a second time.
                val jsonString = body.string()

                val apiError: Any? = when {
                    // 401 is tested before the 400..499 range, so it is parsed as
                    // UnauthorizedError and not as a generic 4xx error.
                    code == 401 -> GsonUtils.fromJson(jsonString,
                        TypeTokens.typeOf(UnauthorizedError::class.java))
                    code in 400..499 -> {
                        // This is a plain substring test, so any body whose text contains "code",
                        // even inside a message value, is parsed as ApiErrorCode.
                        if (jsonString.contains("code")) {
                            GsonUtils.fromJson(jsonString,
                                TypeTokens.typeOf(ApiErrorCode::class.java))
                        } else {
                            GsonUtils.fromJson(jsonString,
                                TypeTokens.typeOf(GenericApiError::class.java))
                        }
                    }
                    code >= 500 -> {

                        GsonUtils.fromJson(jsonString, TypeTokens.typeOf(ErrorPayload::class.java))
                    }
                    else -> null
                }

                // Statuses below 400 leave apiError null and end in RemoteException. A
                // GenericApiError without a message uses its description instead.
                when (apiError) {
                    is UnauthorizedError -> throw UnauthorizedResult(
                        apiError.message
                    )
                    is GenericApiError -> throw ErrorResult(
                        apiError.message ?: apiError.description
                    )
                    is ErrorPayload -> throw ErrorResult(apiError.message)
                    else -> throw RemoteException()
                }
            }
        }

        // When the body is null, no mapping happens and dao.replaceAll is not called.
        NetworkResult.Success(response.body())
            .data
            ?.map { it.toDb() }
            ?.let { dao.replaceAll(it) }
    }
}
