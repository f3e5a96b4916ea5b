package app.word;

import androidx.recyclerview.widget.ListAdapter;

import com.evdador.russianworld.ui.word.WordFragment;

import ed.l_2;

import fd.k_2;

import java.util.List;

import oa.f_2;

import tc.n_2;

/**
 * Called with each new word list; shows it in the adapter and the subtitle count.
 */
public final class WordListCallback extends k_2 implements l_2 {
    public final WordFragment this$0;

    public WordListCallback(WordFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object r(Object o) {
        List list = (List) o;
        f_2.n(list, "it");
        WordFragment fragment = this.this$0;
        ListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            // Reaching here before the adapter is set is an error; this call throws.
            f_2.B("adapter");
            throw null;
        }
        adapter.submitList(list);
        // The list size fills the subtitle's format argument, so an empty list shows a count of 0.
        String subtitle = fragment.getString(com.russianworld.app.R.string.dictionary_subtitle, list.size());
        f_2.m(subtitle, "getString(R.string.dictionary_subtitle, size)");
        fragment.getBinding().textSubtitle.setText(subtitle);
        return n_2.a;
    }
}
