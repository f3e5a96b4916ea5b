package app.ui;

import base.BaseFragment;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import ed.l_2;

import fd.h_2;

import java.util.Objects;

import oa.f_2;

import tc.n_2;

public final class ToKnowledgeDescAction extends h_2 implements l_2 {

    /**
     * Binds to the fragment's toKnowledgeDesc(String) method; the one is the argument count.
     */
    public ToKnowledgeDescAction(KnowledgeFragment knowledgeFragment) {
        super(1, knowledgeFragment, KnowledgeFragment.class, "toKnowledgeDesc", "toKnowledgeDesc(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object r(Object obj) {
        String str = (String) obj;
        f_2.n(str, "p0");
        BaseFragment knowledgeFragment = (KnowledgeFragment) this.i;
        // Throws if the bound fragment is null, before any call reaches its view model.
        Objects.requireNonNull(knowledgeFragment);
        f_2.n(str, "knowledgeId");
        // The knowledge id is passed unchanged to the view model.
        knowledgeFragment.getViewModel().openKnowledgeDesc(str);
        return n_2.a;
    }
}
