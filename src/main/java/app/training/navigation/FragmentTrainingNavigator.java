/*
 * Turns lesson and training actions into Navigation component calls made on behalf of one hosting
 * fragment. Each method fills an argument Bundle under fixed string keys, looks up the
 * NavController from the stored fragment at call time, and then either navigates to a fixed
 * destination or pops the back stack. The exercise methods choose the destination by comparing a
 * type string against ExerciseType descriptions. Two NavOptions builders supply the same slide
 * animations, and the second also pops back to the subunit screen before navigating.
 */
package app.training.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.evdador.russianworld.model.subunit.ExerciseType;
import com.russianworld.app.R;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.router.FragmentRouter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Навигация по экранам уроков и тренировок через NavController фрагмента.
 */
public final class FragmentTrainingNavigator implements FragmentRouter {

    /**
     * Only the fragment is kept, and the NavController is looked up from it on every call, so the
     * fragment must sit inside a NavHostFragment whenever a method runs or findNavController
     * throws IllegalStateException.
     */
    public final androidx.fragment.app.Fragment fragment;

    public FragmentTrainingNavigator(androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public void openDescription(int position, String subunitId) {
        Bundle args = new Bundle();
        // The index is stored as a long, so the receiving screen must read it with getLong;
        // reading it with getInt would get the default 0 instead of the position.
        long l = (long) position;
        args.putLong("lessonIndex", l);
        args.putString("subunitId", subunitId);
        NavController navController = NavHostFragment.findNavController(fragment);
        // Null options give this move no transition animations and pop nothing, unlike most other
        // moves here.
        navController.navigate(R.id.action_subunitFragment_to_descriptionFragment, args, null);
    }

    @Override
    public void openLessonTasks(String lessonId, String lessonName) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");

        Bundle args = BundleKt.bundleOf(
                new Pair<>("lessonId", lessonId),
                new Pair<>("lessonName", lessonName)
        );
        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
        // Uses the plain slide options, so the calling screen stays on the back stack under the
        // task list.
        navController.navigate(R.id.lessons_tasks, args, createNavOptions());
    }

    @Override
    public void openKnowledgeDesc(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("KNOWLEDGE_ID", id);
        // TYPE is fixed to fromList, so this always reaches knowledgeDescFragment; only
        // openKnowledgeDescByType can reach the second destination.
        bundle.putString("TYPE", "fromList");
        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions options = createNavOptions();
        navController.navigate(R.id.knowledgeDescFragment, bundle, options);
    }

    @Override
    public void openKnowledgeDescByType(String knowledgeId, String type) {
        // Only the exact string fromTask selects knowledgeDescFragment2; fromList, any other text
        // or null goes to knowledgeDescFragment, and the given type is still passed on under TYPE.
        int destinationId = Intrinsics.areEqual(type, "fromTask")
                ? R.id.knowledgeDescFragment2
                : R.id.knowledgeDescFragment;

        Bundle bundle = new Bundle();
        bundle.putString("KNOWLEDGE_ID", knowledgeId);
        bundle.putString("TYPE", type);

        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions options = createNavOptions();
        navController.navigate(destinationId, bundle, options);
    }

    @Override
    public void openLinkFragment(Bundle args) {
        // Writes into the caller's own Bundle, overwriting any TYPE or IS_KNOWLEDGE it already
        // held; the same object is then handed to navigate.
        args.putString("TYPE", "fromTask");
        args.putBoolean("IS_KNOWLEDGE", true);

        NavController navController = NavHostFragment.findNavController(fragment);
        // Pops back to subunitFragment, which stays on the stack, before showing the link screen,
        // so screens stacked above the subunit are dropped.
        NavOptions options = createPopToSubunitOptions();
        navController.navigate(R.id.linkFragment, args, options);
    }

    @Override
    public void openTrainingExercise(int position, String subunitId, String subunitName, String type) {
        Intrinsics.checkNotNullParameter(subunitId, "subunitId");
        Intrinsics.checkNotNullParameter(subunitName, "subunitName");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("EXERCISE_INDEX", position);
        bundle.putString("SUBUNIT_ID", subunitId);
        bundle.putString("SUBUNIT_NAME", subunitName);

        // The tap screen is also the fallback, so a type that matches no ExerciseType description
        // opens it; APPEND_BY_TYPING and TYPE share one screen.
        int destinationId = R.id.trainingTapTaskFragment;
        if (Intrinsics.areEqual(type, ExerciseType.TAP.getDesc())) {
            destinationId = R.id.trainingTapTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.SORT.getDesc())) {
            destinationId = R.id.pelleNoTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.SELECT.getDesc())) {
            destinationId = R.id.trainingSelectTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_TYPING.getDesc())
                || Intrinsics.areEqual(type, ExerciseType.TYPE.getDesc())) {
            destinationId = R.id.trainingPririRelFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
            destinationId = R.id.trainingAppendByDragFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.MATCH.getDesc())) {
            destinationId = R.id.trainingMatchFragment;
        }

        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions options = createPopToSubunitOptions();
        navController.navigate(destinationId, bundle, options);
    }

    @Override
    public void openExercise(int position, String lessonName, String subunitId, String type) {
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        Intrinsics.checkNotNullParameter(subunitId, "subunitId");
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("LESSON_NAME", lessonName);
        // This key is spelled EXERCIZE_INDEX, unlike EXERCISE_INDEX in openTrainingExercise; the
        // receiving screen must read this exact spelling.
        bundle.putInt("EXERCIZE_INDEX", position);
        bundle.putString("SUBUNIT_ID", subunitId);

        // Same type mapping and fallback as openTrainingExercise, but it targets the lesson
        // exercise screens and passes the lesson name instead of a subunit name.
        int destinationId = R.id.tapTaskFragment;
        if (Intrinsics.areEqual(type, ExerciseType.TAP.getDesc())) {
            destinationId = R.id.tapTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.SORT.getDesc())) {
            destinationId = R.id.sortTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.SELECT.getDesc())) {
            destinationId = R.id.selectTaskFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_TYPING.getDesc())
                || Intrinsics.areEqual(type, ExerciseType.TYPE.getDesc())) {
            destinationId = R.id.pririRelFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
            destinationId = R.id.appendByDragFragment;
        } else if (Intrinsics.areEqual(type, ExerciseType.MATCH.getDesc())) {
            destinationId = R.id.matchFragment;
        }

        NavController navController = NavHostFragment.findNavController(fragment);
        NavOptions options = createPopToSubunitOptions();
        navController.navigate(destinationId, bundle, options);
    }

    @Override
    public void showTrainingResult(String subunitId, double scorePercentage) {
        Intrinsics.checkNotNullParameter(subunitId, "subunitId");
        Bundle args = new Bundle();
        args.putString("SUBUNIT_ID", subunitId);
        // The score goes through unchanged as a double under GRADE.
        args.putDouble("GRADE", scorePercentage);

        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.trainingResultFragment, args, createPopToSubunitOptions());
    }

    @Override
    public void showTrainingInterruptDialog() {
        NavController navController = NavHostFragment.findNavController(fragment);
        // The dialogs get no arguments and no options, so nothing is popped and no slide animation
        // is used.
        navController.navigate(R.id.trainingInterruptDialog, null, null);
    }

    @Override
    public void showSuccessDialog() {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.successDialog, null, null);
    }

    @Override
    public void showInterruptDialog() {
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.interruptDialog, null, null);
    }

    @Override
    public void showLessonSuccess(boolean isFromExercises) {
        Bundle bundle = new Bundle();
        // The result is set before popping so lessonFragment can receive SHOW_SUCCESS_KEY once it
        // is back on top.
        bundle.putBoolean("SHOW_SUCCESS_RESULT", isFromExercises);
        FragmentKt.setFragmentResult(fragment, "SHOW_SUCCESS_KEY", bundle);

        NavController navController = NavHostFragment.findNavController(fragment);
        // Pops everything above lessonFragment and keeps it; if lessonFragment is not on the back
        // stack, nothing is popped.
        navController.popBackStack(R.id.lessonFragment, false);
    }

    @Override
    public void closeTraining() {
        NavController navController = NavHostFragment.findNavController(fragment);
        // Pops back to trainingFragment and keeps it, leaving every exercise and result screen
        // opened above it.
        navController.popBackStack(R.id.trainingFragment, false);
    }

    @Override
    public void goBack() {
        NavController navController = NavHostFragment.findNavController(fragment);
        // Removes only the top entry.
        navController.popBackStack();
    }

    /**
     * A pop target of -1 means nothing is popped. The four animations are enter, exit, pop-enter
     * and pop-exit, so forward moves slide in from the right and back moves slide in from the
     * left.
     */
    public final NavOptions createNavOptions() {
        return new NavOptions(
                false, false, -1, false, false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
    }

    /**
     * Same animations, but subunitFragment is the pop target with inclusive false, so each move
     * first clears screens above the subunit screen while keeping it.
     */
    public final NavOptions createPopToSubunitOptions() {
        return new NavOptions(
                false, false, R.id.subunitFragment, false, false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
    }
}
