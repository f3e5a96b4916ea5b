package storage

import app.content.GetContentFromServer
import app.content2.AppDataHolder
import com.evdador.russianworld.model.lesson.toDb
import com.evdador.russianworld.model.subunit.toDb
import com.evdador.russianworld.model.theme.network.Theme
import com.evdador.russianworld.model.theme.toDb
import com.example.core_db.CoreDb
import com.example.core_db.dao.ExerciseDao
import com.example.core_db.dao.LessonDao
import com.example.core_db.dao.SubunitDao
import com.example.core_db.dao.WordDao
import misc.SessionStore

/**
 * Replaces the stored course with content: its themes, their lessons, each lesson's subunits and
 * words, and each subunit's exercises. Run it inside CoreDb.runInTransaction so the course is
 * stored whole or not at all; the completed subunits stay as they are.
 */
class SaveContentTask(
    private val content: List<Theme>,
    private val lessonRepository: AppDataHolder,
    private val wordRepository: SessionStore,
    private val subunitRepository: AppDataHolder,
    private val exerciseRepository: SessionStore,
    private val db: CoreDb
) : Runnable {

    constructor(content: List<Theme>, task: GetContentFromServer) : this(
        content,
        task.lessonRepository,
        task.wordRepository,
        task.subunitRepository,
        task.exerciseRepository,
        task.db
    )

    override fun run() {
        // The holders' slots are untyped. A wrongly filled holder fails with ClassCastException
        // here, before anything is written.
        val lessonDao = lessonRepository.first as LessonDao
        val subunitDao = subunitRepository.first as SubunitDao
        val wordDao = wordRepository.collection as WordDao
        val exerciseDao = exerciseRepository.collection as ExerciseDao

        // Themes and lessons are replaced as a whole. Subunits and words are replaced per lesson
        // id, and exercises per subunit id.
        db.getThemeDao().clearAndAdd(content.map { it.toDb() })
        // Lesson.toDb leaves the theme empty; the lesson belongs to the theme it comes in.
        lessonDao.clearAndAdd(content.flatMap { theme -> theme.lessons.map { it.toDb().copy(themeId = theme.id) } })
        // With an empty content list, these loops make no dao call.
        content.forEach { theme ->
            theme.lessons.forEach { lesson ->
                subunitDao.clearAndAdd(lesson.id, lesson.subunits.map { it.toDb(lesson.id, theme.id) })
                // Words belong to the lesson, not to a subunit.
                wordDao.clearAndAdd(lesson.id, lesson.words.map { it.toDb(lesson.id) })
                lesson.subunits.forEach { subunit ->
                    exerciseDao.clearAndAdd(subunit.id, subunit.exercizes.map { it.toDb(subunit.id) })
                }
            }
        }
    }
}
