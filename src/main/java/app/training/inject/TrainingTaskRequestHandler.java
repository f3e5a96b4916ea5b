package app.training.inject;

import com.evdador.russianworld.App;
import com.evdador.russianworld.ui.training.TrainingFragment;

import ed.q_2;

import fd.h_2;

import java.util.Objects;

import ld.k_2;

import oa.f_2;

import tc.n_2;

/**
 * Three-argument reference bound to TrainingFragment.toTrainingTask, given as a name and JVM
 * descriptor.
 */
public final class TrainingTaskRequestHandler extends h_2 implements q_2 {
    public TrainingTaskRequestHandler(TrainingFragment fragment) {
        super(3, fragment, TrainingFragment.class, "toTrainingTask", "toTrainingTask(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object p(Object first, Object second, Object third) {
        String p1 = (String) first;
        String p2 = (String) second;
        String p3 = (String) third;
        // All three strings must be non-null; a null one throws before any state changes.
        f_2.n(p1, "p0");
        f_2.n(p2, "p1");
        f_2.n(p3, "p2");
        TrainingFragment fragment = (TrainingFragment) this.i;
        k_2[] properties = TrainingFragment.bindingProperties;
        Objects.requireNonNull(fragment);
        // The launch counter is reset to zero before every training start.
        App.launchCount = 0;
        // Argument order differs from the callback: the second and third strings come first, then
        // the first string last.
        fragment.getRouter().startTraining(0, p2, p3, p1);
        return n_2.a;
    }
}
