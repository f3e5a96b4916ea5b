/*
 * Function reference bound to a DescriptionFragment. Given a knowledge id, it opens that knowledge
 * description with the source tag "fromTask". The description content uses it as its link-click
 * handler.
 */
package description;

import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ToKnowledgeReference extends FunctionReference implements Function1 {
    public ToKnowledgeReference(DescriptionFragment descriptionFragment) {
        // Records arity 1, the bound receiver, the owning class, and the target method's name and
        // JVM signature.
        super(1, descriptionFragment, DescriptionFragment.class, "toKnowledge", "toKnowledge(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        // A null id fails here, before any navigation.
        Intrinsics.checkNotNullParameter(str2, "p0");
        DescriptionFragment descriptionFragment = (DescriptionFragment) this.receiver;
        Objects.requireNonNull(descriptionFragment);
        Intrinsics.checkNotNullParameter(str2, "knowledgeId");
        descriptionFragment.getNavigator().openKnowledgeDescByType(str2, "fromTask");
        return Unit.INSTANCE;
    }
}
