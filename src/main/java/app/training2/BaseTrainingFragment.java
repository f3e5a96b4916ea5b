package app.training2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import backpress.BackCallback;
import backpress.BackCallbacks;

import checks.Checks;

import com.evdador.russianworld.App;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.TrainingTaskViewModel;
import com.russianworld.app.R;

import common.InterruptResultListener;

import core.LazyViewModel;

import ui.loading.AppendBaseFragment;
import exercisebase.ExerciseSharedViewModel;

import flows.FlowObservers;

import lambdas.ClassReferences;

import navigation.ExerciseNavigator;

import scopes.LifecycleScopeProvider;

import viewmodels.ViewModelLazies;

/**
 * Base for training exercise screens; holds view models, progress and the current subunit id.
 */
public abstract class BaseTrainingFragment extends AppendBaseFragment {
    public static final int INITIAL_INDEX = 0;
    public double progress;
    public String subunitId;
    public final LazyViewModel sharedViewModelLazy;
    public final LazyViewModel trainingViewModelLazy;

    public final ExerciseSharedViewModel getSharedViewModel() {
        return (ExerciseSharedViewModel) this.sharedViewModelLazy.getValue();
    }

    public final TrainingTaskViewModel getTrainingViewModel() {
        return (TrainingTaskViewModel) this.trainingViewModelLazy.getValue();
    }

    @Override
    public void showInterruption() {
        getNavigator().openInterruption();
    }

    @Override
    public void listenForInterruption() {
        w().setFragmentResultListener("INTERRUPT_KEY", C(), new InterruptResultListener(this));
    }

    public BaseTrainingFragment(int i) {
        super(i);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // This view model is scoped to this fragment's own store.
        LazyViewModel trainingLazy = ViewModelLazies.create(this, ClassReferences.classOf(TrainingTaskViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        this.trainingViewModelLazy = trainingLazy;
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // This one is resolved through the owner provider, so the same instance can be shared
        // where the store owner is shared.
        LazyViewModel sharedLazy = ViewModelLazies.create(this, ClassReferences.classOf(ExerciseSharedViewModel.class), new OwnerViewModelStoreProvider(ownerFragmentProvider), null);
        this.sharedViewModelLazy = sharedLazy;
        this.subunitId = "";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FlowObservers.observe(getTrainingViewModel().eventsFlow, LifecycleScopeProvider.scopeOf(this), new TrainingStateObserver(this));
        OnBackPressedDispatcher dispatcher = requireActivity().mOnBackPressedDispatcher;
        Checks.checkValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        BackPressCallback backPressCallback = new BackPressCallback(this);
        // Added disabled and tied to this fragment's lifecycle.
        BackCallback backCallback = BackCallbacks.addCallback(dispatcher, this, false, backPressCallback, 2);
        // the callback is also registered directly with the activity's dispatcher
        OnBackPressedDispatcher activityDispatcher = requireActivity().mOnBackPressedDispatcher;
        // This is a second registration on the same dispatcher, so the callback sits in the list
        // twice.
        activityDispatcher.mOnBackPressedCallbacks.add(backCallback);
        OnBackPressedDispatcher.OnBackPressedCancellable cancellable = activityDispatcher.new OnBackPressedCancellable(backCallback);
        backCallback.cancellables.add(cancellable);
        // The interruption listener is registered again on each view creation.
        w().setFragmentResultListener("INTERRUPT_KEY", C(), new InterruptResultListener(this));
    }

    public void bindTask(TaskUi task, TopbarLayoutBinding topBar, TextView title) {
        Checks.checkParameter(task, "task");
        FlowObservers.observe(getTrainingViewModel().level, LifecycleScopeProvider.scopeOf(this), new TaskTextCallback(task, title, this));
        Bundle bundle = this.mArguments;
        // The top bar title is set only when arguments carry SUBUNIT_NAME.
        String subunitName = bundle == null ? null : bundle.getString("SUBUNIT_NAME");
        if (subunitName != null) {
            topBar.titleText.setText(subunitName);
        }
        View view = topBar.titleTop;
        Checks.checkValue(view, "titleTop");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        topBar.titleTop.setText(A(R.string.training_title));
    }

    public void advanceExercise() {
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            // Note the key differs from EXERCIZE_INDEX used by the exercise loader.
            String string = bundle.getString("SUBUNIT_ID", "");
            Checks.checkValue(string, "arguments.getString(TrainingTaskArguments.subunitId, \"\")");
            Checks.checkParameter(string, "<set-?>");
            this.subunitId = string;
            String string2 = bundle.getString("SUBUNIT_NAME", "");
            // Missing key gives 0, so the next exercise is index 1.
            int i = bundle.getInt("EXERCISE_INDEX");
            TrainingWithExercisesUi value = getTrainingViewModel().trainingState.getValue();
            if (value != null) {
                int i2 = i + 1;
                // If another exercise follows, open it; otherwise finish with a result.
                if (value.getExercises().size() > i2) {
                    String exercise_type = ((ExerciseUi) value.getExercises().get(i2)).getExercise_type();
                    ExerciseNavigator navigator = getNavigator();
                    String str = this.subunitId;
                    Checks.checkValue(string2, "subunitName");
                    navigator.openTrainingExercise(i2, str, string2, exercise_type);
                } else {
                    TrainingWithExercisesUi value2 = getTrainingViewModel().trainingState.getValue();
                    if (value2 != null) {
                        int size = value2.getExercises().size();
                        double ratio;
                        // An empty list gives ratio 0 instead of a division by zero.
                        if (size == 0) {
                            ratio = 0.0d;
                        } else {
                            // For example, 3 counted out of 4 exercises gives 0.75.
                            ratio = ((double) App.launchCount) / ((double) size);
                        }
                        this.progress = ratio;
                    }
                    double d = this.progress;
                    // The counter is reset before showing the result so the next training starts
                    // from zero.
                    App.launchCount = 0;
                    String str2 = this.subunitId;
                    getNavigator().showTrainingResult(str2, d);
                }
            }
        }
    }
}
