/*
 * Fills the description screen each time the subunit state emits. It sets the top bar title from a
 * resource formatted with the lesson index, the subtitle from the subunit name, and passes the
 * content list to the content layout. Link clicks in that content go to the fragment's toKnowledge
 * navigation through ToKnowledgeReference. A null emission is ignored.
 */
package description;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment;
import com.russianworld.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubunitUiObserver extends Lambda implements Function1 {
    public final DescriptionFragment fragment;

    public SubunitUiObserver(DescriptionFragment descriptionFragment) {
        // Declares an arity of one to Kotlin's Lambda base.
        super(1);
        this.fragment = descriptionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SubunitWithExercisesUi subunitWithExercisesUi2 = (SubunitWithExercisesUi) obj;
        if (subunitWithExercisesUi2 != null) {
            DescriptionFragment descriptionFragment = this.fragment;
            String name = subunitWithExercisesUi2.getSubunit().getName();
            TopbarLayoutBinding topbarLayoutBinding = descriptionFragment.getBinding().topbarLayout;
            // The lesson index from the navigation arguments goes into exercize_title as a decimal
            // string.
            topbarLayoutBinding.titleTop.setText(descriptionFragment.getString(R.string.exercize_title, String.valueOf(descriptionFragment.getNavArgs().lessonIndex)));
            topbarLayoutBinding.titleText.setText(name);
            List<ContentUi> content = subunitWithExercisesUi2.getSubunit().getContent();
            ContentLayout contentLayout = this.fragment.getBinding().contentLayout;
            contentLayout.setContent(content);
            // Sets a new link handler on each emission, bound to the same fragment.
            contentLayout.setLinkClick(new ToKnowledgeReference(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
