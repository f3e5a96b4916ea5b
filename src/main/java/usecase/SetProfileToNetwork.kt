package usecase

import app.api.ApiService
import app.datastore.SettingsSuspendAction
import usecase.locale.UserUseCase

/**
 * Sends the user's name to the server and stores the name the server keeps (settingsAction saves
 * text); run it with run(result, SetProfileCoroutine(this, request)).
 */
class SetProfileToNetwork(
    val api: ApiService,
    val settingsAction: SettingsSuspendAction,
    val userUseCase: UserUseCase
) : BaseNetworkUseCase()
