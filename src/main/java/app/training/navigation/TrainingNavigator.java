/*
 * Declares the lesson and training navigation actions a screen can request, together with
 * LoadingView's members; FragmentTrainingNavigator has methods with these names and parameters,
 * plus goBack.
 */
package app.training.navigation;

import android.os.Bundle;

import ui.loading.LoadingView;

public interface TrainingNavigator extends LoadingView {

    void openDescription(int position, String subunitId);

    void openLessonTasks(String lessonId, String lessonName);

    void openKnowledgeDesc(String knowledgeId);

    void openKnowledgeDescByType(String knowledgeId, String type);

    void openLinkFragment(Bundle bundle);

    void openTrainingExercise(int position, String subunitId, String subunitName, String type);

    void openExercise(int position, String lessonName, String subunitId, String type);

    /**
     * FragmentTrainingNavigator forwards this value unchanged as the GRADE double.
     */
    void showTrainingResult(String subunitId, double successPercent);

    void showTrainingInterruptDialog();

    void showSuccessDialog();

    void showInterruptDialog();

    void showLessonSuccess(boolean isFromExercises);

    void closeTraining();
}
