package com.evdador.russianworld.ui.training.exercises.sorttask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingSorttaskFragmentBinding
import com.russianworld.app.R
import exercise.TrainingExerciseEvent
import flows.collect
import app.pelleno.HiltPelleNoFragment
import views.attachScrollListener

/**
 * Screen where the learner puts answer items into order; the ordered list is the answer at index
 * 0.
 */
class PelleNoTaskFragment :
    HiltPelleNoFragment(R.layout.training_sorttask_fragment) {

    val binding: TrainingSorttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unitId = arguments?.getString("SUBUNIT_ID")
        val unitName = arguments?.getString("SUBUNIT_NAME")
        unitId?.let { viewModel.getUnit(it) }

        bindListeners()
        setupHeader(unitName)
        binding.scrollView.attachScrollListener(binding.topBar.root)

        // The selection collector starts before events, so edits made while the first state loads
        // are still sent.
        binding.answerLayout.selection.collect(lifecycleScope) { answer ->
            viewModel.setAnswer(0, answer)
        }

        viewModel.events.collect(lifecycleScope) { event ->
            when (event) {
                is TrainingExerciseEvent.UiState -> binding.answerLayout.setItems(event.uiState.answers)
                else -> {}
            }
        }
    }

    private fun bindListeners() = with(binding) {
        topBar.clickHandler = View.OnClickListener { navigateBack() }
        clickHandler = View.OnClickListener { viewModel.submit() }
    }

    private fun setupHeader(unitName: String?) {
        binding.topBar.title.text = unitName
    }
}
