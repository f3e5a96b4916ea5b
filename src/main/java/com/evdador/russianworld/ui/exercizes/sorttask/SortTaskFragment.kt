package com.evdador.russianworld.ui.exercizes.sorttask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.sorttask.SortTaskBaseFragment
import app.ui.sorttask.SortTaskClickListener
import app.ui.sorttask.SortTaskEnabledObserver
import app.ui.sorttask.SortTaskUiObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.SorttaskFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import flows.launchInObserver
import subunit.attachScrollListener

@AndroidEntryPoint
class SortTaskFragment : SortTaskBaseFragment(R.layout.sorttask_fragment) {

    val binding: SorttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no SUBUNIT_ID argument nothing is loaded, and the UI observer below waits on
        // whatever uiState already holds.
        arguments?.getString("SUBUNIT_ID")?.let { viewModel.loadSubunit(it) }

        with(binding) {
            // The integer picks which action the shared listener class runs: 0 for the top bar's
            // back button here, 1 for the answer button.
            topBar.setBackClickListener(SortTaskClickListener(this@SortTaskFragment, 0))
            setAnswerClickListener(SortTaskClickListener(this@SortTaskFragment, 1))
            scrollView.attachScrollListener(topBar.root)
        }

        // The answer button's enabled state follows answerFlow; collection is tied to
        // lifecycleScope, so it stops when the fragment is destroyed.
        binding.answerLayout.answerFlow.launchInObserver(lifecycleScope, SortTaskEnabledObserver(this))

        viewModel.uiState.launchInObserver(lifecycleScope, SortTaskUiObserver(this))
    }
}
