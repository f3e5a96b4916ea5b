/*
 * Holds the subunit row binding plus the parent's context, which the adapter uses at bind time to
 * read the rounded-corner radius for the background image.
 */
package subunit.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evdador.russianworld.databinding.SubunitItemBinding;

public final class SubunitViewHolder extends RecyclerView.ViewHolder {
  public static final int DEFAULT_VIEW_TYPE = 0;
  public final SubunitItemBinding binding;
  public final Context context;

  public SubunitViewHolder(SubunitItemBinding binding, Context context) {
    super(binding.getRoot());
    this.binding = binding;
    this.context = context;
  }
}
