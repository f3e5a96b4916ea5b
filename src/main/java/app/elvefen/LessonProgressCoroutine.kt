package app.elvefen

import com.evdador.russianworld.ui.lesson.LessonFragment
import kotlinx.coroutines.delay

suspend fun LessonProgressCoroutine(fragment: LessonFragment) {
    // Restores the saved header (MotionLayout) progress 50 ms after the call.
    delay(50)
    val progress = fragment.mainViewModel.progress.value.toFloat()
    fragment.binding.rootLayout.progress = progress
}
