/*
 * Base for training exercise screens. It lazily obtains a TrainingTaskViewModel and a
 * ScopedViewModel, watches the training view model's events, and turns the back button and
 * interrupt results into the training interrupt dialog. Subclasses call bindTask to show a task's
 * level-dependent text and the training header, and call advanceExercise when an exercise is done.
 * advanceExercise either opens the next exercise of the loaded training or, after the last one,
 * turns the global right-answer count into a progress ratio and shows the result.
 */
package app.training2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import com.evdador.russianworld.App;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.TrainingTaskViewModel;
import com.russianworld.app.R;

import common.InterruptResultListener;

import kotlin.Lazy;

import ui.loading.AppendBaseFragment;
import ui.loading.ScopedViewModel;

import flows.FlowObservers;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import app.training.navigation.TrainingNavigator;

public abstract class BaseTrainingFragment extends AppendBaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Ratio of right answers to all exercises, set when the training ends; it keeps its previous
     * value if the training state is gone by then.
     */
    public double progress;
    public String subunitId;
    public final Lazy sharedViewModelLazy;
    public final Lazy trainingViewModelLazy;

    public final ScopedViewModel getSharedViewModel() {
        return (ScopedViewModel) this.sharedViewModelLazy.getValue();
    }

    public final TrainingTaskViewModel getTrainingViewModel() {
        return (TrainingTaskViewModel) this.trainingViewModelLazy.getValue();
    }

    @Override
    public void showInterruption() {
        getNavigator().showTrainingInterruptDialog();
    }

    @Override
    public void listenForInterruption() {
        getParentFragmentManager().setFragmentResultListener("INTERRUPT_KEY", getViewLifecycleOwner(), new InterruptResultListener(this));
    }

    /**
     * Both view model lazies resolve their store through a provider that wraps this fragment, so
     * both view models live in this fragment's own ViewModelStore. Nothing is created until the
     * first getter call, which must come while the fragment is attached.
     */
    public BaseTrainingFragment(int i) {
        super(i);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy trainingLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrainingTaskViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), null);
        this.trainingViewModelLazy = trainingLazy;
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        Lazy sharedLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), new OwnerViewModelStoreProvider(ownerFragmentProvider), () -> getDefaultViewModelCreationExtras(), null);
        this.sharedViewModelLazy = sharedLazy;
        this.subunitId = "";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Collected in the fragment's lifecycle scope, so each event reaches TrainingStateObserver
        // while that scope is active.
        FlowObservers.observe(getTrainingViewModel().getEventsFlow(), LifecycleOwnerKt.getLifecycleScope(this), new TrainingStateObserver(this));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        BackPressCallback backPressCallback = new BackPressCallback(this);
        // Enabled and tied to this fragment's lifecycle.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, backPressCallback);
        // Setting a listener for a key replaces any earlier one, so this call and
        // listenForInterruption together leave a single listener, which is removed with the view
        // lifecycle.
        getParentFragmentManager().setFragmentResultListener("INTERRUPT_KEY", getViewLifecycleOwner(), new InterruptResultListener(this));
    }

    public void bindTask(TaskUi task, TopbarLayoutBinding topBar, TextView title) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Each level emission rewrites the title text, so the text follows level changes for as
        // long as the fragment's lifecycle scope runs.
        FlowObservers.observe(getTrainingViewModel().getLevel(), LifecycleOwnerKt.getLifecycleScope(this), new TaskTextCallback(task, title, this));
        Bundle bundle = getArguments();
        String subunitName = bundle == null ? null : bundle.getString("SUBUNIT_NAME");
        if (subunitName != null) {
            topBar.titleText.setText(subunitName);
        }
        View view = topBar.titleTop;
        Intrinsics.checkNotNullExpressionValue(view, "titleTop");
        // 0 is View.VISIBLE; the training heading is made visible whether or not a subunit name
        // was found.
        view.setVisibility(0);
        topBar.titleTop.setText(getString(R.string.training_title));
    }

    public void advanceExercise() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("SUBUNIT_ID", "");
            Intrinsics.checkNotNullExpressionValue(string, "arguments.getString(TrainingTaskArguments.subunitId, \"\")");
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            this.subunitId = string;
            String string2 = bundle.getString("SUBUNIT_NAME", "");
            int i = bundle.getInt("EXERCISE_INDEX");
            TrainingWithExercisesUi value = getTrainingViewModel().getTrainingState().getValue();
            // If there are no arguments, or the training state has not loaded, nothing happens.
            if (value != null) {
                // The next position after the current one: with 5 exercises, index 3 opens index
                // 4, while index 4 gives 5, which is not below 5, so the result screen follows.
                int i2 = i + 1;
                if (value.getExercises().size() > i2) {
                    String exercise_type = ((ExerciseUi) value.getExercises().get(i2)).getExercise_type();
                    TrainingNavigator navigator = getNavigator();
                    String str = this.subunitId;
                    Intrinsics.checkNotNullExpressionValue(string2, "subunitName");
                    navigator.openTrainingExercise(i2, str, string2, exercise_type);
                } else {
                    TrainingWithExercisesUi value2 = getTrainingViewModel().getTrainingState().getValue();
                    if (value2 != null) {
                        int size = value2.getExercises().size();
                        double ratio;
                        if (size == 0) {
                            ratio = 0.0d;
                        } else {
                            // With 4 right answers out of 5 exercises the ratio is 0.8; the
                            // zero-size branch avoids 0/0, which would give NaN.
                            ratio = ((double) App.rightAnswerCount) / ((double) size);
                        }
                        this.progress = ratio;
                    }
                    double d = this.progress;
                    // The global counter is reset before navigating, so the next training starts
                    // from zero.
                    App.rightAnswerCount = 0;
                    String str2 = this.subunitId;
                    getNavigator().showTrainingResult(str2, d);
                }
            }
        }
    }
}
