/*
 * One-argument function that fills a LinkTaskFragment's views when subunit data arrives. It picks
 * the exercise at the fragment's EXERCIZE_INDEX argument, defaulting to 0, and shows the link text
 * as one text content item. It puts the work's name between guillemets in the footer, puts the
 * author's name in the label, and wires ExerciseLinkClickListener instances for author and work. A
 * null subunit or an index past the exercise list leaves the views untouched; every path returns
 * Unit.
 */
package app.ui.link;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.LinkFragmentBinding;
import com.evdador.russianworld.model.knowledge.ui.KnowledgeShortUi;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.LinkUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LinkTasksCallback extends Lambda implements Function1 {
  public final LinkTaskFragment fragment;

  public LinkTasksCallback(LinkTaskFragment fragment) {
    // super(1) declares the lambda's arity as one, matching Function1.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object value) {
    SubunitWithExercisesUi it = (SubunitWithExercisesUi) value;
    if (it != null) {
      {
        LinkTaskFragment fragment = this.fragment;
        int exerciseIndex = 0;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
          {
            // getInt returns 0 for a missing key, the same value as the default above.
            exerciseIndex = bundle.getInt("EXERCIZE_INDEX");
          }
        }
        // Only the upper bound is checked. For example, with 3 exercises, index 2 shows the last
        // exercise and index 3 shows nothing.
        if (it.getExercises().size() > exerciseIndex) {
          {
            ExerciseUi exerciseUi = (ExerciseUi) it.getExercises().get(exerciseIndex);
            LinkFragmentBinding binding = fragment.getBinding();
            LinkUi textLink = exerciseUi.getLink();
            String text;
            // A missing link or missing link text becomes an empty string, so the content item
            // never carries null text.
            if (textLink == null || (text = textLink.getText()) == null) {
              text = "";
            }
            // One text item; the other fields keep their defaults.
            binding.contentLayout.setContent(CollectionsKt.listOf(new ContentUi("text", "", 0, "", 0, "", text, null, null, null)));
            TextView textView = binding.footerText;
            StringBuilder stringBuilder = CharBuilders.withChar('«');
            LinkUi link = exerciseUi.getLink();
            KnowledgeShortUi work;
            String workName;
            if (link != null && (work = link.getWork()) != null) {
              workName = work.getName();
            } else {
              workName = null;
            }
            // StringBuilder.append of a null String writes the text null, so a missing work shows
            // as «null».
            textView.setText(stringBuilder.append(workName).append('»').toString());
            TextView textView2 = binding.linkLabel;
            LinkUi authorLink = exerciseUi.getLink();
            String str = null;
            if (authorLink != null) {
              KnowledgeShortUi author = authorLink.getAuthor();
              if (author != null) {
                str = author.getName();
              }
            }
            // Unlike the footer, a missing author passes null here, and TextView shows null as
            // empty text.
            textView2.setText(str);
            // Target 0 sends label clicks to the author; target 1 sends footer clicks to the work.
            binding.setLinkClickListener(new ExerciseLinkClickListener(exerciseUi, fragment, 0));
            binding.setFooterClickListener(new ExerciseLinkClickListener(exerciseUi, fragment, 1));
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
