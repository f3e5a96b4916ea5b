/*
 * Wraps a downstream collector and turns each emitted list of database lessons into ElveFen items
 * before forwarding it, using the level to set each item's flag.
 */
package app.lessons

import com.evdador.russianworld.model.lesson.ElveFen
import com.evdador.russianworld.model.lesson.toUi
import com.example.core_db.model.LessonWithSubunitsDb
import kotlinx.coroutines.flow.FlowCollector

class ElveFenMappingCollector(
    private val collector: FlowCollector<List<ElveFen>>,
    val level : Int
) :
    FlowCollector<List<LessonWithSubunitsDb>> {
    /**
     * Sorting first makes the numbers 1, 2, 3 follow complexity order, and the flag is true when
     * the level is at least the lesson's complexity.
     */
    override suspend fun emit(value: List<LessonWithSubunitsDb>) = collector.emit(
        value.sortedWith(ComplexityComparator())
            .mapIndexed { inx, data -> data.toUi((inx + 1), level >= data.lesson.complexity) })
}
