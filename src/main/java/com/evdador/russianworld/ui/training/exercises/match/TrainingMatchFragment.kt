package com.evdador.russianworld.ui.training.exercises.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingMatchFragmentBinding
import com.russianworld.app.R
import app.training2.BaseTrainingFragment
import flows.collect
import views.attachScrollListener

/**
 * Screen for a matching exercise: the learner pairs items from a left and a right column; the
 * action button is enabled once every pair is matched.
 */
class TrainingMatchFragment :
    BaseTrainingFragment(R.layout.training_match_fragment) {

    val binding: TrainingMatchFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a SUBUNIT_ID argument nothing is loaded and trainingState stays null.
        arguments?.getString("SUBUNIT_ID")?.let { trainingViewModel.loadExercises(it) }

        with(binding) {
            topbar.setClickListener { trainingViewModel.closeTraining() }
            setClickHandler { advanceExercise() }
            scrollView.attachScrollListener(topbar.root)
        }

        trainingViewModel.trainingState.collect(lifecycleScope) { training ->
            val index = arguments?.getInt("EXERCISE_INDEX") ?: 0
            // An out-of-range index leaves the screen unchanged.
            if (training != null && training.exercises.size > index) {
                val exercise = training.exercises[index]
                binding.matchLayout.exercise = exercise
                exercise.task?.let { bindTask(it, binding.topbar, binding.titleView) }
            }
        }

        binding.matchLayout.matchedFlow.collect(lifecycleScope) { matched ->
            binding.actionButton.isEnabled = matched
        }
    }
}
