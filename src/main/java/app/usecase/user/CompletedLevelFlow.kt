/*
 * Turns each lesson list from upstream into one Boolean, true only when the list is non-empty,
 * every lesson's progress is exactly 100f and level is below Level.INTERMIDIATE.complexity. On
 * true it first stores level + 1 through the user settings source, then emits.
 */
package app.usecase.user

import app.content2.AppDataHolder
import app.datastore.service.UserSettingsSource
import com.evdador.russianworld.model.level.Level
import com.example.core_db.model.LessonWithSubunitsDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletedLevelFlow(private val upstream: Flow<List<LessonWithSubunitsDb>>, private val level: Int, private val repository: AppDataHolder) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<List<LessonWithSubunitsDb>> {
            override suspend fun emit(value: List<LessonWithSubunitsDb>) {
                val completedLessons: List<LessonWithSubunitsDb> = value.filter { l ->
                    l.progress == 100f
                }
                // every lesson finished below the top level: move the user up one level
                (value.isNotEmpty() && value.size == completedLessons.size && level < Level.INTERMIDIATE.complexity)
                    .also {
                        // Example: level 1 with three lessons all at 100f gives true and stores
                        // level 2. An empty list, or one lesson at 99.5f, gives false and stores
                        // nothing.
                        if (it) (repository.third as UserSettingsSource).setUserLevel(level = level +1)
                    }
                    .let {
                        collector.emit(it)
                    }
            }
        })
    }
}
