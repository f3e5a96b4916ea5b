/*
 * Sends a LevelRequest for the given level through setLevelToNetwork, handing it the view model's
 * resultState.
 */
package ui.profile

import com.evdador.russianworld.ui.profile.ProfileViewModel
import com.nortebex.core_network.data.remote.LevelRequest

internal suspend fun ProfileViewModel.updateLevel(level: Int) {
    setLevelToNetwork.action(resultState, LevelRequest(level))
}
