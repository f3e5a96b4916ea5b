package com.evdador.russianworld.ui.training.exercises.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingMatchFragmentBinding
import com.russianworld.app.R
import app.training2.BaseTrainingFragment
import exercise.TrainingExerciseEvent
import exercise.TrainingUiState
import flows.collect
import views.attachScrollListener

/**
 * Screen for a matching exercise: the learner pairs items from a left and a right column, and the
 * pairing is sent to the view model as the answer at index 0.
 */
class TrainingMatchFragment :
    BaseTrainingFragment(R.layout.training_match_fragment) {

    val binding: TrainingMatchFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val unitId = arguments?.getString("SUBUNIT_ID")
        val unitName = arguments?.getString("SUBUNIT_NAME")

        // Without a unit id no unit is requested, so the screen keeps its empty layout.
        unitId?.let { viewModel.getUnit(it) }

        bindListeners()
        setupHeader(unitName)
        binding.scrollView.attachScrollListener(binding.topBar.root)
        observeViewModel()
    }

    override fun onClose() {
        sharedViewModel.onPause()
    }

    private fun observeViewModel() {

        viewModel.events.collect(lifecycleScope) { event ->

            when (event) {
                is TrainingExerciseEvent.UiState -> {
                    applyUiState(event.uiState)
                }
                else -> {}
            }
        }

        // Each selection change replaces the single answer at index 0; nothing is sent until the
        // learner changes the pairing.
        binding.matchLayout.selection.collect(lifecycleScope) { answer ->
            viewModel.setAnswer(0, answer)
        }
    }

    /**
     * Both columns are reset on every UI state, so the layout shows the latest state and not a
     * merge of older ones.
     */
    private fun applyUiState(uiState: TrainingUiState) = with(binding) {

        title.text = uiState.title
        progressBar.progress = uiState.progress.toFloat()
        matchLayout.setLeft(uiState.leftColumn)
        matchLayout.setRight(uiState.rightColumn)
    }

    private fun bindListeners() = with(binding) {

        topBar.clickHandler = View.OnClickListener { navigateBack() }

        clickHandler = View.OnClickListener { viewModel.submit() }
    }

    private fun setupHeader(unitName: String?) {
        binding.topBar.title.text = unitName
    }
}
