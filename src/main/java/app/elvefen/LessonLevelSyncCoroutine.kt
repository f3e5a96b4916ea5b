/*
 * Sends the model's current user level to the network as a grade request.
 */
package app.elvefen

import com.evdador.russianworld.ui.lesson.LessonViewModel
import com.nortebex.core_network.data.remote.LevelRequest
import kotlinx.coroutines.flow.first

suspend fun LessonLevelSyncCoroutine(lessonModel: LessonViewModel) {
    // Suspends until userLevel emits once, using that first value as the grade.
    lessonModel.setLevelToNetwork.action(
        session = lessonModel.resultState,
        request = LevelRequest(grade = lessonModel.userLevel.first())
    )
}
