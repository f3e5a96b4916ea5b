package com.evdador.russianworld.ui.training.exercises.sorttask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingSorttaskFragmentBinding
import com.russianworld.app.R
import flows.collect
import app.pelleno.HiltPelleNoFragment
import app.pelleno.TrainingClickListener
import app.pelleno.TrainingEnabledObserver
import app.pelleno.TrainingExerciseObserver
import views.attachScrollListener

/**
 * Screen where the learner puts answer items into order; the check button is enabled once an
 * answer is given.
 */
class PelleNoTaskFragment :
    HiltPelleNoFragment(R.layout.training_sorttask_fragment) {

    val binding: TrainingSorttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a SUBUNIT_ID argument nothing is loaded and trainingState stays null.
        arguments?.getString("SUBUNIT_ID")?.let { trainingViewModel.loadExercises(it) }

        with(binding) {
            // 0 is the top bar's close action, 1 the check button's.
            topbar.setClickListener(TrainingClickListener(this@PelleNoTaskFragment, 0))
            setListener(TrainingClickListener(this@PelleNoTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        binding.answerLayout.resultFlow.collect(lifecycleScope, TrainingEnabledObserver(this))
        trainingViewModel.trainingState.collect(lifecycleScope, TrainingExerciseObserver(this))
    }
}
