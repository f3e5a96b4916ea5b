/*
 * Tells DiffUtil whether two list items are the same entry and whether their shown content
 * changed, for subunit or training lists depending on the mode fixed at construction. Mode 0
 * expects SubunitAdapterData in both methods; any other mode expects TrainingAdapterData for
 * identity and uses plain equality for contents. Identity checks never match items of different
 * kinds, so a row becoming a header is handled as a removal plus an insertion rather than a
 * change.
 */
package subunit.list;

import androidx.recyclerview.widget.DiffUtil;

import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData;
import com.evdador.russianworld.model.training.adapter.TrainingAdapterData;

import kotlin.jvm.internal.Intrinsics;

public final class SubunitDiffCallback extends DiffUtil.ItemCallback {
  // 0 compares subunit items, any other value compares training items
  public final int mode;

  public SubunitDiffCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch (mode) {
      case 0: {
        SubunitAdapterData oldData = (SubunitAdapterData) oldItem;
        SubunitAdapterData newData = (SubunitAdapterData) newItem;
        return oldData instanceof SubunitAdapterData.Data && newData instanceof SubunitAdapterData.Data
            && Intrinsics.areEqual(((SubunitAdapterData.Data) oldData).getData(), ((SubunitAdapterData.Data) newData).getData())
            || oldData instanceof SubunitAdapterData.Header && newData instanceof SubunitAdapterData.Header
            && Intrinsics.areEqual(oldData, newData);
      }
      default:
        return Intrinsics.areEqual(oldItem, newItem);
    }
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    switch (mode) {
      case 0: {
        SubunitAdapterData oldData = (SubunitAdapterData) oldItem;
        SubunitAdapterData newData = (SubunitAdapterData) newItem;
        return oldData instanceof SubunitAdapterData.Data && newData instanceof SubunitAdapterData.Data
            && Intrinsics.areEqual(((SubunitAdapterData.Data) oldData).getData().getId(),
                ((SubunitAdapterData.Data) newData).getData().getId())
            || oldData instanceof SubunitAdapterData.Header && newData instanceof SubunitAdapterData.Header
            && Intrinsics.areEqual(((SubunitAdapterData.Header) oldData).getText(),
                ((SubunitAdapterData.Header) newData).getText());
      }
      default: {
        // Training rows match by subunit id, while any two headers of the same kind match each
        // other whatever their content.
        TrainingAdapterData oldData = (TrainingAdapterData) oldItem;
        TrainingAdapterData newData = (TrainingAdapterData) newItem;
        return oldData instanceof TrainingAdapterData.Data && newData instanceof TrainingAdapterData.Data
            && Intrinsics.areEqual(((TrainingAdapterData.Data) oldData).getData().getSubunitId(),
                ((TrainingAdapterData.Data) newData).getData().getSubunitId())
            || oldData instanceof TrainingAdapterData.Header && newData instanceof TrainingAdapterData.Header
            || oldData instanceof TrainingAdapterData.HeaderNonAvailable
            && newData instanceof TrainingAdapterData.HeaderNonAvailable;
      }
    }
  }
}
