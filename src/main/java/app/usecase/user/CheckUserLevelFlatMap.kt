/*
 * Acts as a suspend (collector, level) function: it queries the lessons of that level and relays
 * CompletedLevelFlow's Boolean results to the given collector.
 */
package app.usecase.user

import app.content2.AppDataHolder
import com.example.core_db.dao.LessonWithSubunitsDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll

class CheckUserLevelFlatMap(private val repository: AppDataHolder) : suspend (FlowCollector<Boolean>, Int) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Boolean>, level: Int) {
        // Both casts throw if the holder's slots hold other types; buffer(capacity = 1) lets the
        // lesson query run one result ahead of the collector.
        collector.emitAll(
            CompletedLevelFlow(
                upstream = ((repository.second as AppDataHolder).second as LessonWithSubunitsDao).getLessonsByLevel(level),
                level = level,
                repository = repository
            )
                .buffer(
                    capacity = 1
                )
        )
    }
}
