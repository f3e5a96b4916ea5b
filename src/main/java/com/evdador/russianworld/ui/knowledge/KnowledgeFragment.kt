/*
 * Shows the knowledge list. The injected adapter gets a click action and a Glide loader tied to
 * this fragment, and a skeleton overlay is built over the list. The list, loading and error flows
 * of the view model are then collected, and WorkManager infos tagged "fetchKnowledge" are
 * observed, all on the view lifecycle. showSkeleton and hideSkeleton switch the overlay only when
 * its current state differs, and they need skeleton to have been set in onViewCreated first.
 */
package com.evdador.russianworld.ui.knowledge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.coroutines.FetchKnowledgeObserver
import app.knowledge.KnowledgeAdapter
import app.ui.KnowledgeErrorHandler
import app.ui.KnowledgeFlagHandler
import app.ui.KnowledgeHiltBase
import app.ui.KnowledgeListHandler
import app.ui.ToKnowledgeDescAction
import app.ui.createDividerDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.KnowledgeFragmentBinding
import com.bumptech.glide.Glide
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.launchInObserver
import javax.inject.Inject
import com.faltenreich.skeletonlayout.Skeleton

@AndroidEntryPoint
class KnowledgeFragment : KnowledgeHiltBase(R.layout.knowledge_fragment) {

    private val binding: KnowledgeFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel by viewModels<KnowledgeViewModel>()
    @Inject
    lateinit var adapter: KnowledgeAdapter
    /**
     * Set only in onViewCreated; calling showSkeleton or hideSkeleton before that throws because
     * the lateinit property is still unset.
     */
    lateinit var skeleton: Skeleton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            @Suppress("UNCHECKED_CAST")
            adapter.onItemClick = ToKnowledgeDescAction(this@KnowledgeFragment) as (String) -> Unit
            adapter.imageLoader = Glide.with(this@KnowledgeFragment)

            list.adapter = adapter

            // The skeleton uses knowledge_item as its placeholder row with a count of 8, and it
            // must exist before KnowledgeFlagHandler can toggle it.
            skeleton = list.createDividerDecoration(R.layout.knowledge_item, 8)
        }

        // Collecting on viewLifecycleOwner stops these flows at onDestroyView, so handlers never
        // touch a binding whose view is gone.
        viewModel.knowledgeList.launchInObserver(viewLifecycleOwner.lifecycleScope, KnowledgeListHandler(this))
        viewModel.loadingState.launchInObserver(viewLifecycleOwner.lifecycleScope, KnowledgeFlagHandler(this))
        viewModel.errorFlow.launchInObserver(viewLifecycleOwner.lifecycleScope, KnowledgeErrorHandler(this))

        WorkManager.getInstance(requireContext())
            .getWorkInfosByTagLiveData("fetchKnowledge")
            .observe(viewLifecycleOwner, FetchKnowledgeObserver(this))
    }

    fun showSkeleton() {
        // The isSkeleton check keeps repeated loading signals from showing the overlay again when
        // it is already visible.
        if (!skeleton.isSkeleton()) skeleton.showSkeleton()
    }

    fun hideSkeleton() {
        if (skeleton.isSkeleton()) skeleton.showOriginal()
    }
}
