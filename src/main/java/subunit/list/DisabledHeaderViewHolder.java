/*
 * Holds the disabled-header binding; the adapter inflates it directly and writes the header text
 * into its headerText view.
 */
package subunit.list;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.ListDisableHeaderBinding;

public final class DisabledHeaderViewHolder extends RecyclerView.ViewHolder {
  public final ListDisableHeaderBinding binding;

  public DisabledHeaderViewHolder(ListDisableHeaderBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
