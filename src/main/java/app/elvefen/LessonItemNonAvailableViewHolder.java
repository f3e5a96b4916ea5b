package app.elvefen;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.LessonItemNonAvailableBinding;

/**
 * Holder for a locked lesson row; binding sets only its position.
 */
public final class LessonItemNonAvailableViewHolder extends RecyclerView.ViewHolder {
    public final LessonItemNonAvailableBinding binding;

    /**
     * The root view becomes itemView, and the binding is kept so that only the position is set at
     * bind time.
     */
    public LessonItemNonAvailableViewHolder(LessonItemNonAvailableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
