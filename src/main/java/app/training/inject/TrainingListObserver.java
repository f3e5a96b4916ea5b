package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import ed.l_2;

import fd.k_2;

import java.util.List;

import oa.f_2;

import tc.n_2;

public final class TrainingListObserver extends k_2 implements l_2 {
    public final TrainingFragment fragment;

    @Override
    public final Object r(Object obj) {
        // A null list fails the check before the adapter sees it; the list goes to the adapter
        // unchanged.
        List list = (List) obj;
        f_2.n(list, "it");
        fragment.getTrainingAdapter().submitList(list);
        return n_2.a;
    }

    public TrainingListObserver(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
