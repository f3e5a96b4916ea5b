package com.evdador.russianworld.ui.trainingResult

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ui.trainingresult.BackPressCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingResultFragmentBinding
import com.russianworld.app.R
import flows.collect
import app.ui.trainingresult.BaseTrainingResultFragment

/**
 * Final screen of a training: it stores the grade and goes back to the training list when it is
 * left.
 */
class TrainingResultFragment :
    BaseTrainingResultFragment(R.layout.training_result_fragment) {

    val binding: TrainingResultFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewModel: TrainingResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val unitId = it.getString("SUBUNIT_ID")
            // getDouble returns 0.0 when no grade was passed, so a missing grade is stored as
            // zero.
            val grade = it.getDouble("GRADE")

            if (unitId != null) {
                viewModel.setTrainingGrade(unitId, grade)
            }

            // The button runs the same back dispatch as the system back key, so both reach the
            // callback below and leave the training.
            binding.setClickHandler {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Tied to this fragment's lifecycle, so back presses reach the view model only while this
        // screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressCallback(this))

        // TO_LESSONS leaves the result for the training list.
        viewModel.events.collect(lifecycleScope) { navigator.closeTraining() }
    }
}
