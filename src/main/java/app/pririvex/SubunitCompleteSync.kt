/*
 * Marks a subunit as completed, sends the ids of all completed subunits to the network, and turns
 * the user-level check into navigation events. run performs these three steps in that order. The
 * insert comes first so that the database read in updateNetworkValues already contains the current
 * subunit.
 */
package app.pririvex

import app.usecase.user.SetProgressCoroutine
import com.example.core_db.dao.SubunitCompletedDao
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import com.evdador.russianworld.ui.exercizes.ExercisesEvent
import com.evdador.russianworld.ui.exercizes.TaskViewModel
import com.nortebex.core_network.data.remote.ProgressRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubunitCompleteSync(
    private val viewModel: TaskViewModel,
    private val subunit: SubunitWithExercisesUi
) {

    suspend fun run() {
        viewModel.addSubunitComplete.run(subunit.subunit)
        updateNetworkValues()
        doNavigation()
    }

    private suspend fun updateNetworkValues() {
        // Every completed row is read fresh, so the request carries the whole set and not just
        // this subunit.
        val allCompleteSubunits = (viewModel.getAllCompletedSubunits.repository.second as SubunitCompletedDao).getAllSubunitCompleteRaw()
        val idSet = allCompleteSubunits.map { it.id }
        viewModel.setProgressToNetwork.run(
            viewModel.resultState,
            SetProgressCoroutine(
                viewModel.setProgressToNetwork,
                ProgressRequest(idSet)
            )::invoke
        )
    }

    /**
     * collect suspends until the checkUserLevel flow completes, so run does not return before then
     * and may send several events.
     */
    private suspend fun doNavigation() {
        (viewModel.checkUserLevel.observe() as Flow<Boolean>).collect(NavigationCollector(viewModel))
    }

    class NavigationCollector(
        private val viewModel: TaskViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val event = if (value) ExercisesEvent.TOROOT else ExercisesEvent.POP
            viewModel.mutableEvents.send(event)
        }
    }
}
