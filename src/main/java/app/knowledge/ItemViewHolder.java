/*
 * Keeps the knowledge item binding and the parent's context, so the adapter can fill the item and
 * read resources when binding.
 */
package app.knowledge;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.KnowledgeItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE;
    public final KnowledgeItemBinding binding;
    /**
     * Used by the adapter to look up the corner radius dimension.
     */
    public final Context context;

    static {
        NONE = 0;
    }

    public ItemViewHolder(KnowledgeItemBinding knowledgeItemBinding, Context context2) {
        super(knowledgeItemBinding.getRoot());
        this.binding = knowledgeItemBinding;
        this.context = context2;
    }
}
