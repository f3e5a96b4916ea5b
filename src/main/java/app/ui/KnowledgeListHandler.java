package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import ed.l_2;

import fd.k_2;

import java.util.List;

import oa.f_2;

import tc.n_2;

/**
 * Receives the knowledge list and hands it to the fragment's adapter.
 */
public final class KnowledgeListHandler extends k_2 implements l_2 {

    public final KnowledgeFragment fragment;

    public KnowledgeListHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    @Override
    public Object r(Object obj) {
        List list = (List) obj;
        // A null list fails this check before it reaches the adapter.
        f_2.n(list, "it");
        this.fragment.getAdapter().m(list);
        return n_2.a;
    }
}
