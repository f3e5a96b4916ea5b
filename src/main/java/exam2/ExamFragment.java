/*
 * Base fragment for exam screens that holds two view models and moves between exam parts. Both
 * view models are created lazily from this fragment's own ViewModelStore, so they live as long as
 * the fragment, not its activity. navigateToTask records the chosen part in PartViewModel, reads
 * it back, and picks a destination from the type of the part's first exercise. navigateToResult
 * opens the result screen with a level. Both navigation methods do nothing when the fragment has
 * no arguments, and the router must be assigned before getRouter is called.
 */
package exam2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.ImageLoader;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.evdador.russianworld.model.subunit.ExerciseType;
import com.nortebex.core_network.model.exam.Part;
import com.russianworld.app.R;



import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.loading.Router;
import ui.loading.ScopedViewModel;

public abstract class ExamFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved on the first getValue call, when the store is read, so first use must come after
     * the fragment is attached.
     */
    public final Lazy partViewModel;
    /**
     * Null at construction; getRouter throws if it is read before being assigned.
     */
    public Router router;
    public double score;
    public final Lazy sharedViewModel;

    public final PartViewModel getPartViewModel() {
        return (PartViewModel) this.partViewModel.getValue();
    }

    public final Router getRouter() {
        // Works like a Kotlin lateinit property: a null router throws
        // UninitializedPropertyAccessException naming router, and the throw null after it is never
        // reached because that call always throws.
        Router router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    /**
     * The int goes to Fragment's constructor, which uses it as the layout resource to inflate.
     */
    public ExamFragment(int i) {
        super(i);
        // Owner producer for partViewModel; returning this fragment scopes the view model to the
        // fragment, not to its activity or a navigation graph.
        final Function0<Object> partOwner = new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ExamFragment.this;
            }
        };
        // The arguments are the class, a store producer, an extras producer built from the
        // fragment's default creation extras, and a null factory, which keeps the fragment's
        // default factory in use.
        this.partViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PartViewModel.class), new Function0<ViewModelStore>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStore invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) partOwner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, () -> getDefaultViewModelCreationExtras(), null);
        // Same scoping as partViewModel: ScopedViewModel also comes from this fragment's own
        // store, so other fragments do not reach this instance through the activity.
        final Function0<Object> sharedOwner = new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ExamFragment.this;
            }
        };
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), new Function0<ViewModelStore>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStore invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) sharedOwner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Sends the level to examResultFragment under the key LEVEL; a null level is stored as null in
     * the bundle.
     */
    public final void navigateToResult(String level) {
        // Does nothing unless the fragment has arguments.
        if (getArguments() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("LEVEL", level);
            ImageLoader.findNavController(this).navigate(R.id.examResultFragment, bundle, null);
        }
    }

    public final void navigateToTask(String partId) {
        // The part is selected before the arguments check, so the selection is recorded even when no
        // navigation follows.
        getPartViewModel().selectPart(partId);
        if (getArguments() != null) {
            // The part is read back from the view model rather than looked up from partId;
            // selectPart decides when that value changes.
            Part value = getPartViewModel().selectedPart.getValue();
            // The value is also null when no exam part has this id or the exam has no parts.
            if (value != null && !value.getExercises().isEmpty()) {
                // Always opens the first exercise, matching EXERCISE_INDEX 0. A part with no
                // exercises is not opened.
                String exercise_type = value.getExercises().get(0).getExercise_type();
                Bundle bundle = new Bundle();
                bundle.putInt("EXERCISE_INDEX", 0);
                bundle.putString("PART_ID", partId);
                // Starts at the tap screen, which also covers any exercise type that no branch
                // below matches. Example: a type equal to SORT's desc picks sortTaskFragment,
                // while an unknown string keeps tapTaskFragment.
                int i = R.id.tapTaskFragment;
                if (!Intrinsics.areEqual(exercise_type, ExerciseType.TAP.getDesc())) {
                    if (Intrinsics.areEqual(exercise_type, ExerciseType.SORT.getDesc())) {
                        i = R.id.sortTaskFragment;
                    } else if (Intrinsics.areEqual(exercise_type, ExerciseType.SELECT.getDesc())) {
                        i = R.id.examSelectTaskFragment;
                    } else if (Intrinsics.areEqual(exercise_type, ExerciseType.APPEND_BY_TYPING.getDesc())) {
                        // APPEND_BY_TYPING and TYPE share this one destination.
                        i = R.id.pririRelFragment;
                    } else if (Intrinsics.areEqual(exercise_type, ExerciseType.TYPE.getDesc())) {
                        i = R.id.pririRelFragment;
                    } else if (Intrinsics.areEqual(exercise_type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
                        i = R.id.appendByDragFragment;
                    } else if (Intrinsics.areEqual(exercise_type, ExerciseType.MATCH.getDesc())) {
                        i = R.id.matchFragment;
                    }
                }
                // Every destination gets the same EXERCISE_INDEX and PART_ID bundle; the null
                // third argument means no NavOptions.
                ImageLoader.findNavController(this).navigate(i, bundle, null);
            }
        }
    }
}
