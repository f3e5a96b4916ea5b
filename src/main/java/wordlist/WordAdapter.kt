/*
 * Shows a list of WordUi with a single view type. ListAdapter diffs each submitted list with
 * WordDiffCallback and rebinds only the rows that changed.
 */
package wordlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdador.russianworld.databinding.WordItemBinding
import com.evdador.russianworld.model.subunit.ui.WordUi

/**
 * Rows of the word list: the Russian word and its English translation.
 */
class WordAdapter : ListAdapter<WordUi, WordAdapter.WordViewHolder>(WordDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(WordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        // The binding's word variable fills the row, so there is no view code here.
        holder.binding.setWord(getItem(position))
    }

    class WordViewHolder(val binding: WordItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Words are the same item when their ids match.
     */
    class WordDiffCallback : DiffUtil.ItemCallback<WordUi>() {
        /**
         * The id decides identity, and full equality decides whether a row is rebound: a word that
         * keeps its id but changes any field is only rebound, not moved.
         */
        override fun areItemsTheSame(oldItem: WordUi, newItem: WordUi) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WordUi, newItem: WordUi) = oldItem == newItem
    }
}
