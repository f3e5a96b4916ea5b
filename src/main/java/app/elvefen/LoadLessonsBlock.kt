package app.elvefen

import com.evdador.russianworld.ui.lesson.LessonViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run after a lesson success: the user level may have risen, so the current level
 * is sent to the server (LessonLevelSyncCoroutine); the lesson list follows the database by
 * itself.
 */
class LoadLessonsBlock(private val viewModel: LessonViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the level sync inside the launching coroutine and returns what LessonLevelSyncCoroutine
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = LessonLevelSyncCoroutine(viewModel)
}
