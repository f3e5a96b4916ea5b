/*
 * Kotlin function reference to the fragment's toKnowledge. Given a knowledge id from a content
 * link, it reads the TYPE string from the fragment's arguments and asks the fragment's navigator
 * to open that id with that type. Without arguments or a TYPE entry the click does nothing.
 */
package drarozo;

import android.os.Bundle;

import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KnowledgeClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        String knowledgeId = (String) o;
        Intrinsics.checkNotNullParameter(knowledgeId, "p0");
        KnowledgeDescFragment knowledgeDescFragment = (KnowledgeDescFragment) this.receiver;
        Objects.requireNonNull(knowledgeDescFragment);
        Intrinsics.checkNotNullParameter(knowledgeId, "knowledgeId");
        String type;
        Bundle bundle = knowledgeDescFragment.getArguments();
        if (bundle == null) {
            type = null;
        } else {
            type = bundle.getString("TYPE");
        }
        if (type != null) {
            knowledgeDescFragment.getNavigator().openKnowledgeDescByType(knowledgeId, type);
        }
        return Unit.INSTANCE;
    }

    public KnowledgeClickHandler(KnowledgeDescFragment knowledgeDescFragment) {
        // Stores the fragment as the receiver that invoke casts back, along with the name and JVM
        // signature used for reflection.
        super(1, knowledgeDescFragment, KnowledgeDescFragment.class, "toKnowledge", "toKnowledge(Ljava/lang/String;)V", 0);
    }
}
