/*
 * Collects this GetLessons' mapped lesson flow for the given level into a sectioned adapter list,
 * suspending while that flow is collected.
 */
package app.lessons

import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetLessons.LessonsFlatMapLatest(
    collector: FlowCollector<List<LessonAdapterData>>,
    level : Int
) = LessonsWithSubunitsFetch(level).collect(SectionedLessonsCollector(collector, this, level))
