package app.util.noop

import app.content2.AppDataHolder
import com.example.core_db.dao.SubunitWithCompleteDao
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The main progress of one level, for AppDataHolder.observe (mode 4): the share of the level's
 * subunits that are completed, from 0 to 100. The holder's first slot is the subunit repository
 * (mode 3), whose third slot is the subunit-with-completion DAO. The continuation passed in is
 * not used.
 */
class NoOpContinuation(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: AppDataHolder
) : suspend (FlowCollector<Float>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Float>, level: Int) {
        // Both casts throw ClassCastException when a holder is not in the expected mode. Nothing
        // here checks the mode first.
        val subunits = (repository.first as AppDataHolder).third as SubunitWithCompleteDao
        // An empty level emits 0 instead of dividing by zero. Otherwise, progresses 100, 50 and 0
        // give 150 / 3 = 50.
        collector.emitAll(
            subunits.getByLevel(level).map { list ->
                if (list.isEmpty()) 0f else list.sumOf { it.progress }.toFloat() / list.size
            }
        )
    }
}
