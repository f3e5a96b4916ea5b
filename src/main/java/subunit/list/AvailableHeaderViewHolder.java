/*
 * Holds the binding of the header shown above available subunits, so the adapter can write its
 * header text without looking up views.
 */
package subunit.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.ListAvailableHeaderBinding;

public final class AvailableHeaderViewHolder extends RecyclerView.ViewHolder {
  public final ListAvailableHeaderBinding binding;

  public AvailableHeaderViewHolder(ListAvailableHeaderBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  /**
   * Inflates with attachToParent false because RecyclerView attaches the item view itself when it
   * lays it out.
   */
  public static final AvailableHeaderViewHolder create(ViewGroup parent) {
    ListAvailableHeaderBinding binding =
        ListAvailableHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new AvailableHeaderViewHolder(binding);
  }
}
