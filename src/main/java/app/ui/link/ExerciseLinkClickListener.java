/*
 * Click listener for a link exercise that opens a knowledge entry through the LinkTaskFragment.
 * The target fixed at construction chooses between the link's author and its work. The exercise's
 * link is read at click time, and a null link or a null chosen entry turns the click into a no-op.
 */
package app.ui.link;

import android.view.View;

import com.evdador.russianworld.model.knowledge.ui.KnowledgeShortUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.LinkUi;
import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

public final class ExerciseLinkClickListener implements View.OnClickListener {
  // 0 opens the link's author, any other value opens the linked work
  public final int target;

  public final ExerciseUi exerciseUi;

  public final LinkTaskFragment fragment;

  public ExerciseLinkClickListener(ExerciseUi exerciseUi, LinkTaskFragment fragment, int target) {
    this.target = target;
    this.exerciseUi = exerciseUi;
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    switch (target) {
      case 0:
        {
          LinkUi link = exerciseUi.getLink();
          if (link != null) {
            KnowledgeShortUi author = link.getAuthor();
            if (author != null) {
              fragment.openKnowledge(author.getId());
            }
          }
          return;
        }
      // For example, LinkTasksCallback passes 1 for the footer, so a footer click lands here and
      // opens the work's id.
      default:
        {
          LinkUi link = exerciseUi.getLink();
          if (link != null) {
            KnowledgeShortUi work = link.getWork();
            if (work != null) {
              fragment.openKnowledge(work.getId());
            }
          }
          return;
        }
    }
  }
}
