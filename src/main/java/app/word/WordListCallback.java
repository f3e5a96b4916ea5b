/*
 * Callback that receives a new word list, hands it to the fragment's adapter and shows the list's
 * size in the subtitle. super(1) declares the lambda's single argument.
 */
package app.word;

import androidx.recyclerview.widget.ListAdapter;

import com.evdador.russianworld.ui.word.WordFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WordListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WordFragment this$0;

    public WordListCallback(WordFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument must be a List, or this cast throws.
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        WordFragment fragment = this.this$0;
        ListAdapter adapter = fragment.adapter;
        // The adapter must be set before the first list arrives, or an uninitialized-property
        // exception is thrown; the throw null below is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.submitList(list);
        // The list size fills the string's placeholder, so a list of 3 words gives a subtitle
        // formatted with 3, and an empty list gives 0.
        String subtitle = fragment.getString(com.russianworld.app.R.string.dictionary_subtitle, list.size());
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.dictionary_subtitle, size)");
        fragment.getBinding().subtitle.setText(subtitle);
        return Unit.INSTANCE;
    }
}
