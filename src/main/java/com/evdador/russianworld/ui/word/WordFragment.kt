/*
 * Shows the word list in a vertical RecyclerView with a search field that replaces the subtitle
 * while search is on. The view model's enabled flag decides which of the two is shown. Changes to
 * the word list arrive through the view model's flow and go to a list callback.
 */
package com.evdador.russianworld.ui.word

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.click.ClickHandler
import com.evdador.russianworld.databinding.WordFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.collectIn
import javax.inject.Inject
import scopes.lifecycleScopeOf
import wordlist.WordAdapter
import app.word.HiltFragment
import app.word.SearchTextWatcher
import app.word.WordListCallback

@AndroidEntryPoint
class WordFragment : HiltFragment(R.layout.word_fragment) {

    val binding: WordFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel: WordViewModel by viewModels()

    @Inject
    lateinit var adapter: WordAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.setListener(ClickHandler(this))
        binding.editSearch.addTextChangedListener(SearchTextWatcher(this))
        // Runs before collection starts, so the views match the enabled flag kept by the view
        // model, which can already be true after the view is recreated.
        refreshState()
        binding.groupTop.setBackgroundResource(R.drawable.transapent_with_shadow)
        // Collecting in the view lifecycle scope stops the callback before the binding goes away.
        viewModel.words.collectIn(lifecycleScopeOf(viewLifecycleOwner), WordListCallback(this))
    }

    override fun onBackPressed() {
        navigator.goBack()
    }

    /**
     * Call after changing viewModel.enabled to bring the views in line.
     */
    fun refreshState() {
        val searchActive = viewModel.enabled
        binding.editSearch.visibility = if (searchActive) View.VISIBLE else View.GONE
        binding.subtitle.visibility = if (searchActive) View.GONE else View.VISIBLE
        if (searchActive) {
            binding.imageView.setImageResource(R.drawable.ic_word_close)
        } else {
            // Clearing the text also fires the search watcher added in onViewCreated, so no old
            // query stays in the field once search is closed.
            binding.editSearch.setText("")
            binding.imageView.setImageResource(R.drawable.ic_words_search)
        }
    }
}
