package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import ed.l_2;

import errors.ErrorMessages;

import fd.k_2;

import oa.f_2;

import tc.n_2;

/**
 * Callback taking an Exception; shows its message to the user through the fragment.
 */
public final class KnowledgeErrorHandler extends k_2 implements l_2 {

    public final KnowledgeFragment fragment;

    public KnowledgeErrorHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    // Shows the error's message to the user.
    @Override
    public Object r(Object obj) {
        Exception exc = (Exception) obj;
        f_2.n(exc, "e");
        androidx.fragment.app.k_2 hostFragment = this.fragment;
        ld.k_2[] properties = KnowledgeFragment.properties;
        // The message text comes from the exception, resolved against the fragment's context.
        ViewUtils.showMessage(hostFragment, hostFragment.c0(), ErrorMessages.getMessage(hostFragment.c0(), exc), 0, 0, 12);
        return n_2.a;
    }
}
