package app.elvefen;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.LessonItemBinding;

/**
 * Holder for an available lesson row; binding sets the lesson and its click listener.
 */
public final class LessonItemViewHolder extends RecyclerView.ViewHolder {
    public final LessonItemBinding binding;

    /**
     * The binding is kept so the adapter can set the lesson and listener on every rebind.
     */
    public LessonItemViewHolder(LessonItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
