package drarozo;

import android.os.Bundle;

import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;

import functions.Function1;

import lambdas.FunctionReferenceImpl;

import java.util.Objects;

import runtime.Intrinsics;

import core.Unit;

/**
 * Opens a linked knowledge item by its id, using the type taken from the fragment arguments.
 */
public final class KnowledgeClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        String knowledgeId = (String) o;
        Intrinsics.checkNotNullParameter(knowledgeId, "p0");
        KnowledgeDescFragment knowledgeDescFragment = (KnowledgeDescFragment) this.receiver;
        Objects.requireNonNull(knowledgeDescFragment);
        Intrinsics.checkNotNullParameter(knowledgeId, "knowledgeId");
        String type;
        // The type comes from the "TYPE" argument; without arguments or that key the click is
        // ignored.
        Bundle bundle = knowledgeDescFragment.mArguments;
        if (bundle == null) {
            type = null;
        } else {
            type = bundle.getString("TYPE");
        }
        if (type != null) {
            knowledgeDescFragment.getViewModel().navigateToKnowledge(knowledgeId, type);
        }
        return Unit.INSTANCE;
    }

    public KnowledgeClickHandler(KnowledgeDescFragment knowledgeDescFragment) {
        // Binds this reference to the fragment as receiver, with arity 1.
        super(1, knowledgeDescFragment, KnowledgeDescFragment.class, "toKnowledge", "toKnowledge(Ljava/lang/String;)V", 0);
    }
}
