/*
 * Switches the knowledge screen's skeleton placeholder on or off from a boolean flag: true calls
 * showSkeleton and false calls hideSkeleton on the fragment given at construction.
 */
package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KnowledgeFlagHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final KnowledgeFragment fragment;

    public KnowledgeFlagHandler(KnowledgeFragment knowledgeFragment) {
        super(1);
        this.fragment = knowledgeFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument must be a non-null Boolean: null fails on unboxing and any other type fails
        // the cast.
        if (((Boolean) obj).booleanValue()) {
            KnowledgeFragment knowledgeFragment = this.fragment;
            knowledgeFragment.showSkeleton();
        } else {
            KnowledgeFragment knowledgeFragment2 = this.fragment;
            knowledgeFragment2.hideSkeleton();
        }
        return Unit.INSTANCE;
    }
}
