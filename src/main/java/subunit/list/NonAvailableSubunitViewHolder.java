/*
 * Keeps the binding for a subunit row that is not available; on bind the adapter writes only the
 * subunit index into it.
 */
package subunit.list;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.SubunitItemNonAvailableBinding;

public final class NonAvailableSubunitViewHolder extends RecyclerView.ViewHolder {
  public final SubunitItemNonAvailableBinding binding;

  public NonAvailableSubunitViewHolder(SubunitItemNonAvailableBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
