/*
 * List observer for the training screen: invoke casts its argument to List, checks that it is
 * non-null, and submits it to the fragment's training adapter.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TrainingListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // A non-list argument fails the cast and a null one fails the check, so only real lists
        // reach submitList.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        fragment.getTrainingAdapter().submitList(list);
        return Unit.INSTANCE;
    }

    public TrainingListObserver(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
