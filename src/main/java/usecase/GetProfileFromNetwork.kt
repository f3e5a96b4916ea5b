package usecase

import app.api.ApiService
import app.datastore.SettingsSuspendAction
import app.usecase.user.FetchProfileAction
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import usecase.locale.UserUseCase

/**
 * Loads the signed-in user's profile with the stored token and stores the user's name
 * (settingsAction saves text); the result goes to the given flow as Loading, then Success or Fail.
 */
class GetProfileFromNetwork(
    val examApi: ApiService,
    val settingsAction: SettingsSuspendAction,
    val tokenStore: UserUseCase
) : BaseNetworkUseCase() {

    suspend operator fun invoke(result: FlowCollector<NetworkResult>) {
        // The whole use case is passed on, so the API, the settings action and the token store
        // stay public fields.
        run(result) { FetchProfileAction(this)() }
    }
}
