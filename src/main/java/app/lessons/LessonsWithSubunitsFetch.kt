package app.lessons

import com.evdador.russianworld.model.lesson.ElveFen
import com.example.core_db.dao.LessonWithSubunitsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Runs on the main dispatcher and returns the lesson flow already mapped to ElveFen for this
 * level.
 */
suspend fun GetLessons.LessonsWithSubunitsFetch(level : Int): Flow<List<ElveFen>> {
    return withContext(Dispatchers.Main){
         (database.getLessonWithSubunitsDao() as LessonWithSubunitsDao)
            .getAllLessons().distinctUntilChanged().ElveFenMappingFlow(level)
    }
}
