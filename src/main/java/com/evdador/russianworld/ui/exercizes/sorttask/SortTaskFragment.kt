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
        // whatever subunitState already holds.
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }

        with(binding) {
            // The integer picks which action the shared listener class runs: 0 for the top bar's
            // back button here, 1 for the answer button.
            topbar.setClickListener(SortTaskClickListener(this@SortTaskFragment, 0))
            setAnswerClickListener(SortTaskClickListener(this@SortTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        // The answer button's enabled state follows doneFlow; collection is tied to
        // lifecycleScope, so it stops when the fragment is destroyed.
        binding.answerLayout.doneFlow.launchInObserver(lifecycleScope, SortTaskEnabledObserver(this))

        taskViewModel.subunitState.launchInObserver(lifecycleScope, SortTaskUiObserver(this))
    }
}
