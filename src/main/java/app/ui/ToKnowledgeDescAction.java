/*
 * Bound reference to a KnowledgeFragment's toKnowledgeDesc method, usable wherever a one-argument
 * Kotlin function is expected. Invoking it with a knowledge id asks the fragment's navigator to
 * open that id's description.
 */
package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ToKnowledgeDescAction extends FunctionReferenceImpl implements Function1 {

    public ToKnowledgeDescAction(KnowledgeFragment knowledgeFragment) {
        super(1, knowledgeFragment, KnowledgeFragment.class, "toKnowledgeDesc", "toKnowledgeDesc(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        // The receiver is the fragment passed to the constructor; the navigation body runs here
        // directly.
        KnowledgeFragment knowledgeFragment = (KnowledgeFragment) this.receiver;
        Objects.requireNonNull(knowledgeFragment);
        Intrinsics.checkNotNullParameter(str, "knowledgeId");
        knowledgeFragment.getNavigator().openKnowledgeDesc(str);
        return Unit.INSTANCE;
    }
}
