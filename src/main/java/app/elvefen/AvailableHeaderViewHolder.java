/*
 * Wraps the inflated header-row binding for a RecyclerView and builds one from a parent view
 * group. LessonAdapter uses it for Header items and as its fallback view type.
 */
package app.elvefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.ListAvailableHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ListAvailableHeaderBinding binding;

    public AvailableHeaderViewHolder(ListAvailableHeaderBinding listAvailableHeaderBinding) {
        super(listAvailableHeaderBinding.getRoot());
        this.binding = listAvailableHeaderBinding;
    }

    public static final AvailableHeaderViewHolder create(ViewGroup viewGroup) {
        // Inflates with attachToRoot false, so the RecyclerView, not the parent, attaches the row
        // when it lays it out.
        ListAvailableHeaderBinding inflate = ListAvailableHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new AvailableHeaderViewHolder(inflate);
    }
}
