package app.elvefen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the lesson screen's header (MotionLayout) progress while its view is destroyed and
 * created again.
 */
class MainViewModel : ViewModel() {
    /**
     * Starts at 0f, the header's start state, until the screen stores its progress.
     */
    val progress = MutableStateFlow(0f)
}
