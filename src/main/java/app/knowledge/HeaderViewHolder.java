/*
 * Holds the inflated knowledge header layout; create inflates it against the parent without
 * attaching it.
 */
package app.knowledge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.KnowledgeHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(KnowledgeHeaderBinding knowledgeHeaderBinding) {
        super(knowledgeHeaderBinding.getRoot());
    }

    public static final HeaderViewHolder create(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attach lets RecyclerView add the view itself, while the parent still
        // supplies the layout params.
        KnowledgeHeaderBinding inflate = KnowledgeHeaderBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new HeaderViewHolder(inflate);
    }
}
