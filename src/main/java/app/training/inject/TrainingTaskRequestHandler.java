/*
 * Bound reference to the training fragment's toTrainingTask(String, String, String): invoke checks
 * that all three strings are non-null, clears the shared answer counter and opens the exercise
 * through the fragment's router.
 */
package app.training.inject;

import com.evdador.russianworld.App;
import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TrainingTaskRequestHandler extends FunctionReferenceImpl implements Function3 {
    public TrainingTaskRequestHandler(TrainingFragment fragment) {
        // Arity 3, the fragment as the bound receiver, and the target method's name and JVM
        // signature; the receiver is read back later as this.receiver.
        super(3, fragment, TrainingFragment.class, "toTrainingTask", "toTrainingTask(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String p1 = (String) first;
        String p2 = (String) second;
        String p3 = (String) third;
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        Intrinsics.checkNotNullParameter(p3, "p2");
        TrainingFragment fragment = (TrainingFragment) this.receiver;
        Objects.requireNonNull(fragment);
        // The right-answer counter is reset to zero before every training start.
        App.rightAnswerCount = 0;
        // The arguments are reordered: invoke(a, b, c) becomes openTrainingExercise(0, b, c, a),
        // so the first string goes last after a leading 0.
        fragment.getRouter().openTrainingExercise(0, p2, p3, p1);
        return Unit.INSTANCE;
    }
}
