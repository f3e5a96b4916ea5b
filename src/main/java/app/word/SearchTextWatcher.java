/*
 * Forwards each finished text edit to the fragment's view model as a search query. The
 * before-change and on-change callbacks are left empty, so only afterTextChanged acts.
 */
package app.word;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdador.russianworld.ui.word.WordFragment;
import com.evdador.russianworld.ui.word.WordViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class SearchTextWatcher implements TextWatcher {
    public final WordFragment fragment;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public SearchTextWatcher(WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        WordFragment wordFragment = this.fragment;
        // String.valueOf turns a null Editable into the text "null" rather than throwing, so the
        // search always receives a non-null string.
        String text = String.valueOf(editable);
        Objects.requireNonNull(wordFragment);
        Intrinsics.checkNotNullParameter(text, "text");
        // Each edit leads to one search call with the whole current text; for example, typing "ab"
        // searches "a" and then "ab".
        WordViewModel viewModel = wordFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "search");
        // Starts the search in the view model's coroutine scope
        viewModel.search(text);
    }
}
