/*
 * Renders TrainingAdapterData in a RecyclerView. ListAdapter diffs each submitted list with
 * TrainingDiffCallback. getItemViewType turns each item into a layout id, onCreateViewHolder turns
 * that id into one of four holder classes, and onBindViewHolder fills the holder. Because the same
 * id drives both steps, an item's kind and its holder class always agree, and the casts in
 * onBindViewHolder rely on that. Only TrainingHolder rows get a click handler, and non-available
 * rows show just their index.
 */
package v4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdador.russianworld.databinding.ListAvailableHeaderBinding
import com.evdador.russianworld.databinding.ListDisableHeaderBinding
import com.evdador.russianworld.databinding.TrainingItemBinding
import com.evdador.russianworld.databinding.TrainingItemNonAvailableBinding
import com.evdador.russianworld.model.training.adapter.TrainingAdapterData
import com.russianworld.app.R

/**
 * Lists the training headers and rows; each row's view type is the layout id chosen from its kind
 * and availability. A click on an available row passes (type of the first exercise, subunit id,
 * name) to requestHandler.
 */
class TrainingAdapter : ListAdapter<TrainingAdapterData, RecyclerView.ViewHolder>(TrainingDiffCallback()) {

    /**
     * This is read when a row is tapped rather than when it is bound, so replacing it also applies
     * to rows already on screen; the default ignores taps.
     */
    var requestHandler: (String, String, String) -> Unit = { _, _, _ -> }

    /**
     * Layout ids are distinct, so they double as view types; for example, a Data item with
     * isAvailable false maps to training_item_non_available.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is TrainingAdapterData.Header -> R.layout.list_available_header
        is TrainingAdapterData.HeaderNonAvailable -> R.layout.list_disable_header
        is TrainingAdapterData.Data ->
            if (item.data.isAvailable) R.layout.training_item else R.layout.training_item_non_available
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch catches training_item_non_available, the only other id that
        // getItemViewType produces.
        return when (viewType) {
            R.layout.list_available_header -> AvailableHeaderHolder(ListAvailableHeaderBinding.inflate(inflater, parent, false))
            R.layout.list_disable_header -> DisabledHeaderHolder(ListDisableHeaderBinding.inflate(inflater, parent, false))
            R.layout.training_item -> TrainingHolder(TrainingItemBinding.inflate(inflater, parent, false))
            else -> NonAvailableHolder(TrainingItemNonAvailableBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because this holder was created from the view type that getItemViewType
        // derived for this same item.
        when (val item = getItem(position)) {
            is TrainingAdapterData.Header -> (holder as AvailableHeaderHolder).binding.headerText.text = item.text
            is TrainingAdapterData.HeaderNonAvailable -> (holder as DisabledHeaderHolder).binding.headerText.text = item.text
            is TrainingAdapterData.Data -> {
                val training = item.data
                // isAvailable is not checked again here: the holder class, fixed by the view type,
                // decides whether the row becomes clickable.
                if (holder is TrainingHolder) {
                    holder.binding.setTrainingUi(training)
                    // Each bind installs a fresh lambda over this item's training, so a recycled
                    // holder never reports the row it showed before.
                    holder.binding.setClickHandler {
                        requestHandler(training.typeFirstExercise, training.subunitId, training.name)
                    }
                } else {
                    (holder as NonAvailableHolder).binding.setLevelNumber(training.index)
                }
            }
        }
    }

    class AvailableHeaderHolder(val binding: ListAvailableHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class DisabledHeaderHolder(val binding: ListDisableHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class TrainingHolder(val binding: TrainingItemBinding) : RecyclerView.ViewHolder(binding.root)
    class NonAvailableHolder(val binding: TrainingItemNonAvailableBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Headers of one kind are the same item; rows are the same item when their subunit ids match.
     */
    class TrainingDiffCallback : DiffUtil.ItemCallback<TrainingAdapterData>() {
        /**
         * Rows match by subunitId, so an edited training updates in place instead of being removed
         * and reinserted. Other items match only if they are of the same class: two Headers match,
         * but a Header and a Data never do.
         */
        override fun areItemsTheSame(oldItem: TrainingAdapterData, newItem: TrainingAdapterData) = when {
            oldItem is TrainingAdapterData.Data && newItem is TrainingAdapterData.Data ->
                oldItem.data.subunitId == newItem.data.subunitId
            else -> oldItem.javaClass == newItem.javaClass
        }

        /**
         * Rows compare all their data and headers compare their text; the else case covers pairs
         * of different kinds.
         */
        override fun areContentsTheSame(oldItem: TrainingAdapterData, newItem: TrainingAdapterData) = when {
            oldItem is TrainingAdapterData.Data && newItem is TrainingAdapterData.Data -> oldItem.data == newItem.data
            oldItem is TrainingAdapterData.Header && newItem is TrainingAdapterData.Header -> oldItem.text == newItem.text
            oldItem is TrainingAdapterData.HeaderNonAvailable && newItem is TrainingAdapterData.HeaderNonAvailable -> oldItem.text == newItem.text
            else -> false
        }
    }
}
