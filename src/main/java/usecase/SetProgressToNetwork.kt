package usecase

import app.api.ApiService
import usecase.locale.UserUseCase

/**
 * Sends the ids of the completed subunits to the server; run it with
 * run(result, SetProgressCoroutine(this, request)).
 */
class SetProgressToNetwork(
    val api: ApiService,
    val userUseCase: UserUseCase
) : BaseNetworkUseCase()
