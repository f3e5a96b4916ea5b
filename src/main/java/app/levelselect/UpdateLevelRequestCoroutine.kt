package app.levelselect

import com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel
import com.nortebex.core_network.data.remote.LevelRequest

suspend fun UpdateLevelRequestCoroutine(model: SelectLevelViewModel, level: Int) {
    val request = LevelRequest(level)

    // Results of the network call are delivered into the model's resultState.
    model.setLevelToNetwork.action(model.resultState, request)
}
