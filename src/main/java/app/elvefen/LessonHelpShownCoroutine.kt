/*
 * Marks lesson help as shown through the model's setHelpShowed(true).
 */
package app.elvefen

import com.evdador.russianworld.ui.lesson.LessonViewModel

suspend fun LessonHelpShownCoroutine(model: LessonViewModel) {
    model.setHelpShowed(true)
}
