package app.word

import app.content2.AppDataHolder
import com.evdador.russianworld.model.subunit.toUi
import com.evdador.russianworld.model.subunit.ui.WordUi
import com.example.core_db.dao.LessonDao
import com.example.core_db.dao.WordDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import misc.SessionStore

/**
 * The words of the dictionary tab: those of the themes that hold an available lesson, all of them
 * for an empty query, else the ones whose Russian or English text contains the query.
 * wordRepository wraps the WordDao, lessonRepository holds the LessonDao first.
 */
class GetWords(
    private val wordRepository: SessionStore,
    private val lessonRepository: AppDataHolder
) {
    operator fun invoke(query: String): Flow<List<WordUi>> {
        // Both casts throw if a holder wraps a different DAO.
        val wordDao = wordRepository.collection as WordDao
        val lessonDao = lessonRepository.first as LessonDao
        // flatMapLatest drops the word query for an older lesson list as soon as the lessons
        // change.
        return lessonDao.getAllLessons().flatMapLatest { lessons ->
            val themeIds = lessons.filter { it.isAvailable }.map { it.themeId }.distinct()
            // An empty query lists all words of the themes; a non-empty one filters by substring.
            val words = if (query.isEmpty()) wordDao.getAvailable(themeIds) else wordDao.getByName(query, themeIds)
            words.map { list -> list.map { it.toUi() } }
        }
    }
}
