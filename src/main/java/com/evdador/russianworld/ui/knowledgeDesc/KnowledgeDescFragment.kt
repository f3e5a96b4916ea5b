/*
 * Shows one knowledge entry. The top bar gets a click handler, a fixed title and a hidden upper
 * title, and scrolling is linked to it. The KNOWLEDGE_ID argument is then handed to the view
 * model, and the resulting state is collected into DraroZoHandler.
 */
package com.evdador.russianworld.ui.knowledgeDesc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.ClickHandler
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.KnowledgeDescFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.launchInObserver
import drarozo.InjectableFragment
import drarozo.DraroZoHandler
import subunit.attachScrollListener

@AndroidEntryPoint
class KnowledgeDescFragment : InjectableFragment(R.layout.knowledge_desc_fragment) {

    val binding: KnowledgeDescFragmentBinding by viewBinding(CreateMethod.BIND)
    private val viewModel by viewModels<KnowledgeDescViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        binding.topbar.setClickListener(ClickHandler(this))
        binding.topbar.titleText.text = getString(R.string.knowledge_desc_title)
        binding.topbar.titleTop.visibility = View.GONE
        binding.scrollView.attachScrollListener(binding.topbar.root)

        // With no KNOWLEDGE_ID, knowledgeState stays the initial flow, which never emits, so
        // DraroZoHandler receives nothing.
        arguments?.getString("KNOWLEDGE_ID", null)?.let { viewModel.setKnowledge(it) }
        // This line must come after setKnowledge, because setKnowledge replaces the knowledgeState
        // reference; reading it earlier would collect the placeholder flow.
        viewModel.knowledgeState.launchInObserver(lifecycleScope, DraroZoHandler(this))
    }
}
