package app.elvefen;

import android.view.View;

import com.evdador.russianworld.ui.lesson.LessonFragment;
import com.evdador.russianworld.ui.subunit.SubunitFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import spotlight.Spotlight;

/**
 * One class serves two screens. Ids 0 and 2 move the spotlight to the next step, and 1 and any
 * other value dismiss it.
 */
public final class SpotlightClickListener implements View.OnClickListener {

    public final Spotlight spotlight;

    public final int id;

    @Override 
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Spotlight spotlight = this.spotlight;
                // The property array is read but not used here.
                KProperty[] propertyRefsArr = LessonFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(spotlight, "$spotlight");
                spotlight.showStep(spotlight.currentStep + 1);
                return;
            case 1:
                Spotlight spotlight2 = this.spotlight;
                KProperty[] propertyRefsArr2 = LessonFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(spotlight2, "$spotlight");
                spotlight2.dismiss();
                return;
            case 2:
                Spotlight spotlight3 = this.spotlight;
                KProperty[] propertyRefsArr3 = SubunitFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(spotlight3, "$spotlight");
                spotlight3.showStep(spotlight3.currentStep + 1);
                return;
            // Any id other than 0, 1 or 2 dismisses the spotlight.
            default:
                Spotlight spotlight4 = this.spotlight;
                KProperty[] propertyRefsArr4 = SubunitFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(spotlight4, "$spotlight");
                spotlight4.dismiss();
                return;
        }
    }

    public SpotlightClickListener(Spotlight spotlight, int i) {
        this.id = i;
        this.spotlight = spotlight;
    }
}
