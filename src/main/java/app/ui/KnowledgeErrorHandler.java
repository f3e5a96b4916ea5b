/*
 * Turns an exception reported to the knowledge screen into a snackbar on the KnowledgeFragment
 * given at construction. Kotlin calls it as a one-argument function, and it returns Unit.
 */
package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import kotlin.jvm.functions.Function1;

import app.helpers.ErrorMessagesKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KnowledgeErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final KnowledgeFragment fragment;

    public KnowledgeErrorHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    // Shows the error's message to the user.
    @Override
    public Unit invoke(Object obj) {
        // A non-Exception argument fails this cast and a null one fails the next check, so nothing
        // is shown in either case.
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        ViewUtils.showSnackbar(hostFragment, hostFragment.requireContext(), ErrorMessagesKt.getErrorMessage(hostFragment.requireContext(), exc));
        return Unit.INSTANCE;
    }
}
