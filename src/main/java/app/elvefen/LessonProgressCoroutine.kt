package app.elvefen

import com.evdador.russianworld.ui.lesson.LessonFragment
import kotlinx.coroutines.delay

suspend fun LessonProgressCoroutine(fragment: LessonFragment) {
    // Reads progress 50 ms after the call, as a float for the bar.
    delay(50)
    val progress = fragment.mainViewModel.progress.value.toFloat()
    fragment.binding.progressBar.progress = progress
}
