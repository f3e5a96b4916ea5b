package com.evdador.russianworld.ui.training.exercises.taptask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingTaptaskFragmentBinding
import com.russianworld.app.R
import flows.collect
import app.ui.taptask.TrainingTapTaskBaseFragment
import app.ui.taptask.TrainingTapTaskClickListener
import app.ui.taptask.TrainingTapTaskEnabledObserver
import app.ui.taptask.TrainingTapTaskUiObserver
import views.attachScrollListener

/**
 * Screen where the learner taps the asked words in each line; the continue button follows whether
 * every line is done.
 */
class TrainingTapTaskFragment :
    TrainingTapTaskBaseFragment(R.layout.training_taptask_fragment) {

    val binding: TrainingTaptaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a SUBUNIT_ID argument nothing is loaded and trainingState stays null.
        arguments?.getString("SUBUNIT_ID")?.let { trainingViewModel.loadExercises(it) }

        with(binding) {
            // 0 is the top bar's close action, 1 the continue button's.
            topbar.setClickListener(TrainingTapTaskClickListener(this@TrainingTapTaskFragment, 0))
            setListener(TrainingTapTaskClickListener(this@TrainingTapTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        binding.tapListLayout.doneChannel.collect(lifecycleScope, TrainingTapTaskEnabledObserver(this))
        trainingViewModel.trainingState.collect(lifecycleScope, TrainingTapTaskUiObserver(this))
    }
}
