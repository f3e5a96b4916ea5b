/*
 * Pushes each list emitted for the knowledge screen into the fragment's adapter through
 * submitList, replacing what the adapter displays.
 */
package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KnowledgeListHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final KnowledgeFragment fragment;

    public KnowledgeListHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // A null list fails the non-null check below, so the adapter is never handed null.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        this.fragment.getAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
