package com.evdador.russianworld.ui.word

import app.word.GetWords
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.subunit.ui.WordUi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class WordViewModel @Inject constructor(
    private val getWords: GetWords
) : ViewModel() {

    /**
     * Kept in the view model so the search state outlives view recreation.
     */
    @JvmField
    var enabled = false

    /**
     * Starts empty, so the first load requests words for an empty query.
     */
    private val searchQuery = MutableStateFlow("")

    // Reloads the word list once the search text has been stable for 200 ms
    val words: Flow<List<WordUi>> = searchQuery.debounce(200).flatMapLatest {
        // flatMapLatest drops the previous query's load when a newer query arrives.
        getWords(it)
    }

    /**
     * Sends the search text to the query on the IO dispatcher in the view model's scope.
     */
    fun search(search: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchQuery.emit(search)
        }
    }
}
