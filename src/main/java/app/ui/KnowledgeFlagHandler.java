package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import ed.l_2;

import fd.k_2;

import tc.n_2;

/**
 * Maps a loading flag to the skeleton view: true shows it, false hides it.
 */
public final class KnowledgeFlagHandler extends k_2 implements l_2 {

    public final KnowledgeFragment fragment;

    public KnowledgeFlagHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    @Override
    public Object r(Object obj) {
        // Unboxing means a null value throws here instead of choosing either branch.
        if (((Boolean) obj).booleanValue()) {
            KnowledgeFragment knowledgeFragment = this.fragment;
            ld.k_2[] properties = KnowledgeFragment.properties;
            knowledgeFragment.showSkeleton();
        } else {
            KnowledgeFragment knowledgeFragment2 = this.fragment;
            ld.k_2[] properties2 = KnowledgeFragment.properties;
            knowledgeFragment2.hideSkeleton();
        }
        return n_2.a;
    }
}
