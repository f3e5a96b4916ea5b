/*
 * Click handler shared by every button of the level-selection screen, with the action chosen by
 * the caseId given at construction. Case 0 goes back, and cases 1, 3 and 5 pick levels 0, 1 and 2
 * by colouring that label blue, the others green_dark, and storing selectedLevel. Cases 2, 4 and 6
 * show the matching info dialog. Any other caseId starts two view-model coroutines with the stored
 * level and then navigates to lessons.
 */
package app.levelselect;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;
import com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel;
import com.russianworld.app.R;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.loading.RouterTarget;
import ui.loading.Router;

import app.util.ImageLoader;

public final class SelectLevelClickListener implements android.view.View.OnClickListener {
  public SelectLevelClickListener(SelectLevelFragment fragment, int caseId) {
    this.caseId = caseId;
    // The switch has only a default branch, so every caseId stores the fragment the same way.
    switch (caseId) {
      default:
        this.fragment = fragment;
    }
  }

  public final int caseId;

  public final SelectLevelFragment fragment;

  // One listener class serves every button of the screen, picked by caseId.
  @Override
  public final void onClick(android.view.View view) {
    switch (caseId) {
      case 0: {
        Router router = fragment.router;
        // router is lateinit, so a click before it is assigned throws
        // UninitializedPropertyAccessException instead of going back.
        if (router == null) {
          Intrinsics.throwUninitializedPropertyAccessException("router");
          throw null;
        }
        ((RouterTarget) router).back();
        return;
      }
      case 1: {
        TextView beginner = fragment.getBinding().beginnerLabel;
        Context context = fragment.requireContext();
        beginner.setTextColor(ContextCompat.getColor(context, R.color.blue));
        fragment.getBinding().elementaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_dark));
        fragment.getBinding().intermediateLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_dark));
        // The default case reads this value later: 0 stands for beginner, 1 for elementary and 2
        // for intermediate.
        fragment.selectedLevel = 0;
        return;
      }
      case 2: {
        // Each info case passes only its string resource; how the dialog is built is left to
        // showLevelInfoDialog.
        String info = fragment.getString(R.string.level_beginner_info);
        fragment.showLevelInfoDialog(info);
        return;
      }
      case 3: {
        TextView beginner = fragment.getBinding().beginnerLabel;
        Context context = fragment.requireContext();
        beginner.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
        fragment.getBinding().elementaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue));
        fragment.getBinding().intermediateLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_dark));
        fragment.selectedLevel = 1;
        return;
      }
      case 4: {
        String info = fragment.getString(R.string.level_elementary_info);
        fragment.showLevelInfoDialog(info);
        return;
      }
      case 5: {
        TextView beginner = fragment.getBinding().beginnerLabel;
        Context context = fragment.requireContext();
        beginner.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
        fragment.getBinding().elementaryLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green_dark));
        fragment.getBinding().intermediateLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue));
        fragment.selectedLevel = 2;
        return;
      }
      case 6: {
        String info = fragment.getString(R.string.level_intermediate_info);
        fragment.showLevelInfoDialog(info);
        return;
      }
      default: {
        // The level is read at click time, so it is the last one chosen through cases 1, 3 or 5,
        // or the fragment's initial value if none was chosen.
        int level = fragment.selectedLevel;
        SelectLevelViewModel viewModel = fragment.getViewModel();
        // A null view model throws NullPointerException here, before any coroutine is launched.
        Objects.requireNonNull(viewModel);
        // Both jobs go into the view model's scope and launch returns at once. Nothing orders the
        // two jobs against each other or against the navigation below.
        BuildersKt.launch(ImageLoader.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new SelectLevelJob(viewModel, level));
        BuildersKt.launch(ImageLoader.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new SelectLevelFollowUpJob(viewModel, level));
        fragment.navigateToLessons();
        return;
      }
    }
  }
}
