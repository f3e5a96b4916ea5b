/*
 * Sets up the typed-answer exercise screen. It loads the subunit's exercises into the training
 * view model and wires the top bar and layout click listeners. While the view exists, it collects
 * the input field's result and the training state.
 */
package com.evdador.russianworld.ui.training.exercises.appenbytyping

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingPririrelFragmentBinding
import com.russianworld.app.R
import subunit.attachScrollListener
import app.training2.BaseTrainingFragment
import ui.pririrel.listeners.PririRelClickListener
import ui.pririrel.listeners.PririRelEnabledHandler
import ui.pririrel.listeners.PririRelExerciseLoader
import y5.collectIn

class TrainingPririRelFragment :
    BaseTrainingFragment(R.layout.training_pririrel_fragment) {

    private val bindingDelegate =
        viewBinding(TrainingPririrelFragmentBinding::class.java, CreateMethod.BIND)
    val binding: TrainingPririrelFragmentBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a SUBUNIT_ID argument nothing is loaded, and trainingState stays whatever the
        // view model already holds.
        val subunitId = arguments?.getString("SUBUNIT_ID")
        subunitId?.let { id ->
            trainingViewModel.loadExercises(id)
        }

        binding.apply {
            // Both listeners are the same class and are told apart only by the second argument: 0
            // for the top bar, 1 for the layout.
            topbar.setClickListener(PririRelClickListener(this@TrainingPririRelFragment, 0))
            setClickListener(PririRelClickListener(this@TrainingPririRelFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        // Collected in the view's scope, so it ends with this view's lifecycle.
        binding.editText.resultFlow.collectIn(
            viewLifecycleOwner.lifecycleScope,
            PririRelEnabledHandler(this@TrainingPririRelFragment)
        )

        // Collected after loadExercises, so it reads the flow built for this subunit rather than
        // the initial null state.
        trainingViewModel.trainingState.collectIn(
            viewLifecycleOwner.lifecycleScope,
            PririRelExerciseLoader(this@TrainingPririRelFragment)
        )
    }
}
