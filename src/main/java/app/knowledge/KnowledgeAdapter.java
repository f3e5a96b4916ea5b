/*
 * Shows a list of knowledge headers and items in a RecyclerView, diffed by KnowledgeDiffCallback
 * in knowledge mode. Each row's layout resource id doubles as its view type, which
 * onCreateViewHolder maps back to a header or item holder. onBindViewHolder then fills item rows
 * with data, a click listener and, when an image loader is set, a blurred image. Header rows
 * receive no binding.
 */
package app.knowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.KnowledgeItemBinding;
import com.evdador.russianworld.model.knowledge.KnowledgeAdapterData;
import com.evdador.russianworld.model.knowledge.ui.DraroZo;
import com.evdador.russianworld.model.subunit.ui.ImageUi;
import com.russianworld.app.R;

import app.util.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.ItemClickListener;

import com.bumptech.glide.RequestManager;

public final class KnowledgeAdapter extends ListAdapter<KnowledgeAdapterData, RecyclerView.ViewHolder> {
    /**
     * Stays null until assigned; while it is null, bound items get no image.
     */
    public RequestManager imageLoader;
    /**
     * Starts as a no-op handler, so binding never needs a null check.
     */
    public Function1<? super String, Unit> onItemClick = DefaultItemClick.INSTANCE;

    public KnowledgeAdapter() {
        super(new KnowledgeDiffCallback(0));
    }

    @Override
    public int getItemViewType(int i) {
        // Data rows use the item layout id; any other kind, headers included, falls back to the
        // header layout id.
        KnowledgeAdapterData knowledgeAdapterData = (KnowledgeAdapterData) getItem(i);
        if (knowledgeAdapterData instanceof KnowledgeAdapterData.Data) {
            return R.layout.knowledge_item;
        }
        return knowledgeAdapterData instanceof KnowledgeAdapterData.Header ? R.layout.knowledge_header : R.layout.knowledge_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.knowledge_header:
                holder = HeaderViewHolder.create(parent);
                break;
            case R.layout.knowledge_item:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    KnowledgeItemBinding binding = KnowledgeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    holder = new ItemViewHolder(binding, context);
                    break;
                }
            // Any other view type also gets a header holder.
            default:
                holder = HeaderViewHolder.create(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        KnowledgeAdapterData knowledgeAdapterData = (KnowledgeAdapterData) getItem(i);
        if (knowledgeAdapterData instanceof KnowledgeAdapterData.Data) {
            // The cast holds because Data rows always report the item layout type, which creates
            // an ItemViewHolder.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            DraroZo knowledge = ((KnowledgeAdapterData.Data) knowledgeAdapterData).getKnowledge();
            RequestManager requestManager = this.imageLoader;
            // The current handler is captured at each bind, so a handler set later reaches a row
            // only once that row is bound again.
            Function1<? super String, Unit> function1 = this.onItemClick;
            Intrinsics.checkNotNullParameter(knowledge, "knowledge");
            Intrinsics.checkNotNullParameter(function1, "itemClick");
            itemViewHolder.binding.setItem(knowledge);
            itemViewHolder.binding.setClickListener(new ItemClickListener(function1, knowledge));
            if (requestManager != null) {
                // Radius in pixels for the blurred image, taken from the radius_default dimension.
                int dimensionPixelSize = itemViewHolder.context.getResources().getDimensionPixelSize(R.dimen.radius_default);
                ImageUi image = knowledge.getImage();
                // A missing image leaves the URL null, and the null URL is still passed to the
                // loader.
                String str = null;
                if (image != null) {
                    str = image.getImage_url();
                }
                ImageLoader.loadBlurredImage(requestManager, str, dimensionPixelSize).into(itemViewHolder.binding.imageView);
            }
        }
    }
}
