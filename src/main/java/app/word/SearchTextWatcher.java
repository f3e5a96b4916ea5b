package app.word;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdador.russianworld.ui.word.WordFragment;
import com.evdador.russianworld.ui.word.WordViewModel;

import java.util.Objects;

import je.p_2;

import oa.f_2;

import vf.o0_2;

/**
 * Sends every edit of the search field to the word view model as a new search.
 */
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
        // String.valueOf turns a null Editable into the text "null", never a null string.
        String text = String.valueOf(editable);
        Objects.requireNonNull(wordFragment);
        f_2.n(text, "text");
        WordViewModel viewModel = wordFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        f_2.n(text, "search");
        // Starts the search in the view model's coroutine scope
        p_2.v(h.d_2.f(viewModel), o0_2.c, null, new WordSearchLambda(viewModel, text, null), 2, null);
    }
}
