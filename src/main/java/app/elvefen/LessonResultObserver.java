/*
 * Serves the lesson screen in two roles. As a FragmentResultListener, it reacts to a success
 * result by showing a success dialog and reloading lessons on the IO dispatcher in the view
 * model's scope. As a LiveData Observer of WorkManager WorkInfo lists, it shows a loading skeleton
 * while any listed work is running and hides it otherwise.
 */
package app.elvefen;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkInfo;

import com.evdador.russianworld.ui.lesson.LessonFragment;
import com.evdador.russianworld.ui.lesson.LessonViewModel;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.training.navigation.TrainingNavigator;

public final class LessonResultObserver implements Observer, FragmentResultListener {

    public final LessonFragment fragment;

    public LessonResultObserver(LessonFragment lessonFragment, int i) {
        this.fragment = lessonFragment;
    }

    @Override 
    public void onFragmentResult(String str, Bundle bundle) {
        LessonFragment lessonFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Acts only on SHOW_SUCCESS_KEY when SHOW_SUCCESS_RESULT is true. Other keys, or a false
        // or absent flag (getBoolean then returns false), are ignored.
        if (Intrinsics.areEqual(str, "SHOW_SUCCESS_KEY") && bundle.getBoolean("SHOW_SUCCESS_RESULT")) {
            TrainingNavigator return10 = lessonFragment.router;
            // router is a late-initialised property; if it is still unset, the call throws
            // UninitializedPropertyAccessException instead of showing the dialog.
            if (return10 != null) {
                return10.showSuccessDialog();
                LessonViewModel viewModel = lessonFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The reload runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to the fragment view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadLessonsBlock(viewModel));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    @Override 
    public void onChanged(Object obj) {
        LessonFragment lessonFragment = this.fragment;
        List<WorkInfo> list = (List) obj;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "workInfo");
        // Walks the list from the end and stops at the first RUNNING entry; only whether one
        // exists matters. An empty list, or one with nothing running, leaves obj null and hides
        // the skeleton.
        ListIterator<WorkInfo> listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            if (((WorkInfo) obj).getState() == WorkInfo.State.RUNNING) {
                break;
            }
        }
        if (((WorkInfo) obj) != null) {
            lessonFragment.showSkeleton();
        } else {
            lessonFragment.hideSkeleton();
        }
    }
}
