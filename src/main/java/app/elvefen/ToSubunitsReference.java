/*
 * Bound function reference to LessonFragment.toSubunits, used as a two-string callback. Invoking
 * it opens the lesson tasks screen through the fragment's router, passing both strings in order.
 */
package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.training.navigation.TrainingNavigator;

public final class ToSubunitsReference extends FunctionReference implements Function2 {
    public ToSubunitsReference(LessonFragment lessonFragment) {
        // The arity, receiver, owner class, name and JVM signature serve as metadata for Kotlin
        // reflection and for equality between references.
        super(2, lessonFragment, LessonFragment.class, "toSubunits", "toSubunits(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override 
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(str2, "p1");
        // Reads router directly on the receiver; if the router is unset, the call throws
        // UninitializedPropertyAccessException.
        TrainingNavigator trainingNavigator = ((LessonFragment) this.receiver).router;
        if (trainingNavigator != null) {
            trainingNavigator.openLessonTasks(str, str2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
