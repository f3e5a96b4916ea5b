package ui.loading

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model shared by an exam screen and its exercise: holds the language of the current task
 * text (the exam tasks are in English).
 */
class ScopedViewModel : ViewModel() {
    /**
     * The language is null until an exam screen sets it, so observers must handle null.
     */
    private val _language = MutableStateFlow<String?>(null)
    /**
     * This is a read-only view; only setLanguage changes the value.
     */
    val language: StateFlow<String?> = _language

    fun setLanguage(language: String) {
        _language.value = language
    }
}
