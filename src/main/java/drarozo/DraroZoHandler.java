/*
 * Callback that fills the knowledge description screen from a DraroZo value. invoke casts its
 * argument and takes the fragment's view binding. It picks a header string by matching the item's
 * type against the desc of three KnowledgeType constants and sets the subtitle to the item's name.
 * It then loads the image URL through ImageLoader with Glide scoped to the fragment and shows the
 * caption view only for a non-empty caption. Finally it hands the content to the content layout
 * and routes link clicks to a KnowledgeClickHandler bound to the same fragment.
 */
package drarozo;

import android.view.View;

import com.evdador.russianworld.databinding.KnowledgeDescFragmentBinding;
import com.evdador.russianworld.model.knowledge.KnowledgeType;
import com.evdador.russianworld.model.knowledge.ui.DraroZo;
import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;

import com.bumptech.glide.Glide;

import app.util.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Binds a DraroZo to the fragment's views; a null value leaves the views unchanged.
 */
public final class DraroZoHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Supplies the binding, the string and dimension resources and the Glide scope for each call,
     * and is the receiver given to the link click handler.
     */
    public final KnowledgeDescFragment fragment;

    public DraroZoHandler(KnowledgeDescFragment knowledgeDescFragment){
        super(1);
        this.fragment = knowledgeDescFragment;
    }

    @Override
    public Unit invoke(Object o) {
        // A value of any other type throws ClassCastException here; null passes the cast and
        // leaves the views untouched below.
        DraroZo knowledge = (DraroZo) o;
        fragment.getBinding();
        if(knowledge!=null){
            final KnowledgeDescFragment knowledgeDescFragment = fragment;
            Intrinsics.checkNotNullParameter(knowledge, "knowledge");
            KnowledgeDescFragmentBinding fragmentBinding = knowledgeDescFragment.getBinding();
            String headerTitle;
            // The type is compared as a string with null-safe equality, so an item whose type
            // equals the EVENT desc gets the knowledge_date header, while a null or unmatched type
            // falls through to an empty header.
            if(Intrinsics.areEqual(knowledge.getType(), KnowledgeType.AUTHOR.getDesc())){
                headerTitle = knowledgeDescFragment.getString(com.russianworld.app.R.string.knowledge_author);
            }else if(Intrinsics.areEqual(knowledge.getType(), KnowledgeType.EVENT.getDesc())){
                headerTitle = knowledgeDescFragment.getString(com.russianworld.app.R.string.knowledge_date);
            }else if(Intrinsics.areEqual(knowledge.getType(), KnowledgeType.BOOK.getDesc())){
                headerTitle = knowledgeDescFragment.getString(com.russianworld.app.R.string.knowledge_work);
            }else{
                headerTitle = "";
            }
            Intrinsics.checkNotNullExpressionValue(headerTitle, "when (knowledge.type) {\n                KnowledgeType.AUTHOR.desc -> getString(R.string.knowledge_author)\n                KnowledgeType.EVENT.desc -> getString(R.string.knowledge_date)\n                KnowledgeType.BOOK.desc -> getString(R.string.knowledge_work)\n                else -> \"\"\n            }");
            fragmentBinding.titleView.setText(headerTitle);
            fragmentBinding.subtitleView.setText(knowledge.getName());
            // Dimension converted to whole pixels and passed as the radius argument of the blurred
            // load.
            int radius = knowledgeDescFragment.getResources().getDimensionPixelSize(com.russianworld.app.R.dimen.radius_default);
            ImageLoader.loadBlurredImage(
                    Glide.with(knowledgeDescFragment),
                    knowledge.getImage() == null ? null : knowledge.getImage().getImage_url(), radius)
                    .into(fragmentBinding.imageView);

            View view = fragmentBinding.imageTitleView;
            Intrinsics.checkNotNullExpressionValue(view, "imageTitleView");
            String caption;
            // Short-circuiting keeps getCaption from running on a missing image; 0 and 8 are
            // View.VISIBLE and View.GONE, so a null or empty caption hides the view.
            boolean hasCaption = knowledge.getImage() != null && (caption = knowledge.getImage().getCaption()) != null && caption.length() > 0;
            view.setVisibility(hasCaption ? 0 : 8);

            fragmentBinding.imageTitleView.setText(knowledge.getImage() != null ? knowledge.getImage().getCaption() : null);
            fragmentBinding.contentLayout.setContent(knowledge.getContent());
            // A new click handler is built on every invocation.
            fragmentBinding.contentLayout.setLinkClick(new KnowledgeClickHandler(knowledgeDescFragment));
        }
        // Unit is returned for every input, including null.
        return Unit.INSTANCE;
    }
}
