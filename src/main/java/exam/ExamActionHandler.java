/*
 * Maps exam events to fragment actions as a one-argument Kotlin function. The event at ordinal 0
 * opens level selection, ordinal 1 only checks that the fragment is non-null, and any other
 * ordinal does nothing; every call returns Unit.
 */
package exam;

import com.evdador.russianworld.ui.exam.ExamEvent;
import com.evdador.russianworld.ui.exam.ExamFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExamActionHandler extends Lambda implements Function1 {
    public final ExamFragment fragment;
    public ExamActionHandler(ExamFragment examFragment) {
        super(1);
        this.fragment = examFragment;
    }

    @Override
    public Object invoke(Object event) {
        // An argument that is not an ExamEvent throws ClassCastException.
        ExamEvent it = (ExamEvent) event;
        // Switches on the ordinal, so reordering ExamEvent constants changes which action runs.
        switch (it.ordinal()){
            case 0 -> {
                ExamFragment fragment = this.fragment;
                fragment.navigateToSelectLevel();
            }
            case 1 -> {
                ExamFragment fragment = this.fragment;
                // this event only requires the fragment to be present
                Objects.requireNonNull(fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
