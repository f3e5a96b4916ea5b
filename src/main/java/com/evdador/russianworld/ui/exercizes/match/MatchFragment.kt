/*
 * Hosts a match exercise on top of the drag-exercise base. It loads the subunit named by the
 * SUBUNIT_ID argument, wires the top-bar and submit listeners, and links scrolling to the top bar.
 * It then collects two flows: the subunit state into MatchExerciseLambda, and the answer layout's
 * matched flow into MatchButtonEnabledLambda.
 */
package com.evdador.russianworld.ui.exercizes.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.MatchFragmentBinding
import com.russianworld.app.R
import app.pririvex.DragExerciseHostFragment
import flowutils.collectIn
import match.MatchButtonEnabledLambda
import match.MatchClickListener
import match.MatchExerciseLambda
import subunit.CommonUtils

class MatchFragment: DragExerciseHostFragment(R.layout.match_fragment) {

    val binding: MatchFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }

        with(binding) {
            with(topbarLayout) {
                setClickListener(MatchClickListener(this@MatchFragment, 0))
            }
            setSubmitClickListener(MatchClickListener(this@MatchFragment, 1))
        }

        CommonUtils.attachScrollListener(binding.scrollView, binding.topbarLayout.root)
        taskViewModel.subunitState.collectIn(lifecycleScope, MatchExerciseLambda(this))
        // Both collectors run in the fragment's lifecycleScope, not the view's.
        binding.answerLayout.matchedFlow.collectIn(lifecycleScope, MatchButtonEnabledLambda(this))
    }

    /**
     * Moving on after this exercise simply delegates to openNextExercise.
     */
    override fun navigateNext() {
        openNextExercise()
    }
}
