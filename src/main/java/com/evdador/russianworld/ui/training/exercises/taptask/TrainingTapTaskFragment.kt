package com.evdador.russianworld.ui.training.exercises.taptask

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingTaptaskFragmentBinding
import com.russianworld.app.R
import exercise.TrainingExerciseEvent
import flows.collect
import app.ui.taptask.TrainingTapTaskBaseFragment
import views.attachScrollListener

/**
 * Screen where the learner taps items from a list; the tapped selection is the answer at index 0.
 */
class TrainingTapTaskFragment :
    TrainingTapTaskBaseFragment(R.layout.training_taptask_fragment) {

    val binding: TrainingTaptaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unitId = arguments?.getString("SUBUNIT_ID")
        val unitName = arguments?.getString("SUBUNIT_NAME")
        unitId?.let { viewModel.getUnit(it) }

        bindListeners()
        setupHeader(unitName)
        binding.scrollView.attachScrollListener(binding.topBar.root)
        observeViewModel()
    }

    /**
     * Closing pauses the shared training instead of clearing it, so the session can be resumed.
     */
    override fun onClose() {
        sharedViewModel.onPause()
    }

    private fun bindListeners() = with(binding) {

        topBar.clickHandler = View.OnClickListener { navigateBack() }

        clickHandler = View.OnClickListener { viewModel.submit() }
    }

    private fun setupHeader(unitName: String?) {
        binding.topBar.title.text = unitName
    }

    private fun observeViewModel() {

        viewModel.events.collect(lifecycleScope) { event ->
            when (event) {
                is TrainingExerciseEvent.UiState -> binding.tapListLayout.setItems(event.uiState.answers)
                else -> {}
            }
        }

        binding.tapListLayout.selection.collect(lifecycleScope) { answer ->
            viewModel.setAnswer(0, answer)
        }
    }
}
