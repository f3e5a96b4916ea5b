package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import ed.l_2;

import fd.k_2;

import oa.f_2;

import tc.n_2;

import widget.GridDecoration;

public final class TrainingProgressToggle extends k_2 implements l_2 {
    public final TrainingFragment fragment;

    @Override
    public final Object r(Object obj) {
        // Each branch acts only when the state actually changes, so repeated values are no-ops.
        if (((Boolean) obj).booleanValue()) {
            GridDecoration listHelper = this.fragment.listHelper;
            if (listHelper != null) {
                f_2.l(listHelper);
                // The field is read again because it may be cleared between the checks.
                if (!listHelper.isEnabled() && this.fragment.listHelper != null) {
                    this.fragment.listHelper.enable();
                }
            }
        } else {
            GridDecoration listHelper2 = this.fragment.listHelper;
            if (listHelper2 != null) {
                f_2.l(listHelper2);
                if (listHelper2.isEnabled() && this.fragment.listHelper != null) {
                    this.fragment.listHelper.disable();
                }
            }
        }
        return n_2.a;
    }

    public TrainingProgressToggle(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
