/*
 * Adds a level-aware mapping step to a lesson flow, so each collection of the returned flow
 * collects the source through ElveFenMappingCollector and maps every list as it arrives.
 */
package app.lessons

import com.evdador.russianworld.model.lesson.ElveFen
import com.example.core_db.model.LessonWithSubunitsDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<List<LessonWithSubunitsDb>>.ElveFenMappingFlow(level : Int): Flow<List<ElveFen>> {
    return object : Flow<List<ElveFen>> {
        override suspend fun collect(collector: FlowCollector<List<ElveFen>>) {
            this@ElveFenMappingFlow.collect(ElveFenMappingCollector(collector, level))
        }
    }
}
