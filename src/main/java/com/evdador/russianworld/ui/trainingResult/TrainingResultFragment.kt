package com.evdador.russianworld.ui.trainingResult

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingResultFragmentBinding
import com.russianworld.app.R
import flows.collect
import app.ui.trainingresult.BaseTrainingResultFragment

/**
 * Final screen of a training: it stores the grade and clears the shared training when it is left.
 */
class TrainingResultFragment :
    BaseTrainingResultFragment(R.layout.training_result_fragment) {

    private val binding: TrainingResultFragmentBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: TrainingResultViewModel by viewModels()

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
            // callback below and clear the training.
            binding.clickHandler = View.OnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Tied to this fragment's lifecycle, so back presses run onClose only while this screen is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onClose()
        }

        viewModel.events.collect(lifecycleScope) { }
    }

    override fun onClose() {
        sharedViewModel.clearTraining()
    }
}
