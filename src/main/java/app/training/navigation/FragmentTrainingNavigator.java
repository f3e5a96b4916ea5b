package app.training.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.evdador.russianworld.model.subunit.ExerciseType;
import com.russianworld.app.R;

import h.b_2;
import h.d_2;

import app.content2.y_2;

import oa.f_2;

import tc.g_2;

import wa.w0_2;

/**
 * Навигация по экранам уроков и тренировок через NavController фрагмента.
 */
public final class FragmentTrainingNavigator implements TrainingNavigator {

    public final androidx.fragment.app.Fragment fragment;

    public FragmentTrainingNavigator(androidx.fragment.app.Fragment fragment) {
        f_2.n(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public void openDescription(int position, String subunitId) {
        Bundle args = new Bundle();
        // The index is widened and stored as a long under "lessonIndex", so the receiver must read
        // it with getLong, not getInt.
        long l = (long) position;
        args.putLong("lessonIndex", l);
        args.putString("subunitId", subunitId);
        NavController navController = d_2.e(fragment);
        navController.h(R.id.action_subunitFragment_to_descriptionFragment, args, null);
    }

    @Override
    public void openLessonTasks(String lessonId, String lessonName) {
        f_2.n(lessonId, "lessonId");
        f_2.n(lessonName, "lessonName");

        Bundle args = w0_2.b(
                new g_2<>("lessonId", lessonId),
                new g_2<>("lessonName", lessonName)
        );
        androidx.navigation.NavController navController = d_2.e(fragment);
        navController.h(R.id.lessons_tasks, args, createNavOptions());
    }

    @Override
    public void openKnowledgeDesc(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("KNOWLEDGE_ID", id);
        bundle.putString("TYPE", "fromList");
        NavController navController = d_2.e(fragment);
        y_2 options = createNavOptions();
        navController.h(R.id.knowledgeDescFragment, bundle, options);
    }

    @Override
    public void openKnowledgeDescByType(String knowledgeId, String type) {
        // Only the exact type "fromTask" goes to the second knowledge screen; any other value,
        // including null, opens the list-side one.
        int destinationId = f_2.h(type, "fromTask")
                ? R.id.knowledgeDescFragment2
                : R.id.knowledgeDescFragment;

        Bundle bundle = new Bundle();
        bundle.putString("KNOWLEDGE_ID", knowledgeId);
        bundle.putString("TYPE", type);

        NavController navController = d_2.e(fragment);
        y_2 options = createNavOptions();
        navController.h(destinationId, bundle, options);
    }

    @Override
    public void openLinkFragment(Bundle args) {
        // The caller's bundle is changed in place: TYPE and IS_KNOWLEDGE overwrite any values it
        // already held.
        args.putString("TYPE", "fromTask");
        args.putBoolean("IS_KNOWLEDGE", true);

        NavController navController = d_2.e(fragment);
        y_2 options = createPopToSubunitOptions();
        navController.h(R.id.linkFragment, args, options);
    }

    @Override
    public void openTrainingExercise(int position, String subunitId, String subunitName, String type) {
        f_2.n(subunitId, "subunitId");
        f_2.n(subunitName, "subunitName");
        f_2.n(type, "type");
        Bundle bundle = new Bundle();
        bundle.putInt("EXERCISE_INDEX", position);
        bundle.putString("SUBUNIT_ID", subunitId);
        bundle.putString("SUBUNIT_NAME", subunitName);

        // The default equals the TAP branch, so an unmatched type still opens the tap task rather
        // than failing.
        int destinationId = R.id.trainingTapTaskFragment;
        if (f_2.h(type, ExerciseType.TAP.getDesc())) {
            destinationId = R.id.trainingTapTaskFragment;
        } else if (f_2.h(type, ExerciseType.SORT.getDesc())) {
            destinationId = R.id.pelleNoTaskFragment;
        } else if (f_2.h(type, ExerciseType.SELECT.getDesc())) {
            destinationId = R.id.trainingSelectTaskFragment;
        } else if (f_2.h(type, ExerciseType.APPEND_BY_TYPING.getDesc())
                || f_2.h(type, ExerciseType.TYPE.getDesc())) {
            destinationId = R.id.trainingPririRelFragment;
        } else if (f_2.h(type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
            destinationId = R.id.trainingAppendByDragFragment;
        } else if (f_2.h(type, ExerciseType.MATCH.getDesc())) {
            destinationId = R.id.trainingMatchFragment;
        }

        NavController navController = d_2.e(fragment);
        // These options carry R.id.subunitFragment as the pop-up-to destination, so exercises do
        // not pile up on the back stack above the subunit screen.
        y_2 options = createPopToSubunitOptions();
        navController.h(destinationId, bundle, options);
    }

    @Override
    public void openExercise(int position, String lessonName, String subunitId, String type) {
        f_2.n(lessonName, "lessonName");
        f_2.n(subunitId, "subunitId");
        f_2.n(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("LESSON_NAME", lessonName);
        // This key is spelled "EXERCIZE_INDEX", unlike "EXERCISE_INDEX" in the training opener;
        // the receiving screen must read this exact spelling.
        bundle.putInt("EXERCIZE_INDEX", position);
        bundle.putString("SUBUNIT_ID", subunitId);

        int destinationId = R.id.tapTaskFragment;
        if (f_2.h(type, ExerciseType.TAP.getDesc())) {
            destinationId = R.id.tapTaskFragment;
        } else if (f_2.h(type, ExerciseType.SORT.getDesc())) {
            destinationId = R.id.sortTaskFragment;
        } else if (f_2.h(type, ExerciseType.SELECT.getDesc())) {
            destinationId = R.id.selectTaskFragment;
        } else if (f_2.h(type, ExerciseType.APPEND_BY_TYPING.getDesc())
                || f_2.h(type, ExerciseType.TYPE.getDesc())) {
            destinationId = R.id.pririRelFragment;
        } else if (f_2.h(type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
            destinationId = R.id.appendByDragFragment;
        } else if (f_2.h(type, ExerciseType.MATCH.getDesc())) {
            destinationId = R.id.matchFragment;
        }

        NavController navController = d_2.e(fragment);
        y_2 options = createPopToSubunitOptions();
        navController.h(destinationId, bundle, options);
    }

    @Override
    public void showTrainingResult(String subunitId, double scorePercentage) {
        f_2.n(subunitId, "subunitId");
        Bundle args = new Bundle();
        args.putString("SUBUNIT_ID", subunitId);
        args.putDouble("GRADE", scorePercentage);

        NavController navController = d_2.e(fragment);
        navController.h(R.id.trainingResultFragment, args, createPopToSubunitOptions());
    }

    @Override
    public void showTrainingInterruptDialog() {
        NavController navController = d_2.e(fragment);
        navController.h(R.id.trainingInterruptDialog, null, null);
    }

    @Override
    public void showSuccessDialog() {
        NavController navController = d_2.e(fragment);
        navController.h(R.id.successDialog, null, null);
    }

    @Override
    public void showInterruptDialog() {
        NavController navController = d_2.e(fragment);
        navController.h(R.id.interruptDialog, null, null);
    }

    @Override
    public void showLessonSuccess(boolean isFromExercises) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_SUCCESS_RESULT", isFromExercises);
        // The result is posted under "SHOW_SUCCESS_KEY" before popping, so the lesson screen can
        // read it once it is back on top.
        b_2.c(fragment, "SHOW_SUCCESS_KEY", bundle);

        NavController navController = d_2.e(fragment);
        // Pops back to the lesson screen, keeping it (false = not inclusive).
        navController.k(R.id.lessonFragment, false);
    }

    @Override
    public void closeTraining() {
        NavController navController = d_2.e(fragment);
        // Pops every training screen above the training root, keeping the root itself.
        navController.k(R.id.trainingFragment, false);
    }

    @Override
    public void goBack() {
        NavController navController = d_2.e(fragment);
        navController.j();
    }

    /**
     * Forward slide animations with -1 as the pop-up-to destination, so nothing is removed from
     * the back stack.
     */
    public final y_2 createNavOptions() {
        return new y_2(
                false, false, -1, false, false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
    }

    /**
     * Same animations as createNavOptions, but pops back to the subunit screen before navigating.
     */
    public final y_2 createPopToSubunitOptions() {
        return new y_2(
                false, false, R.id.subunitFragment, false, false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
    }
}
