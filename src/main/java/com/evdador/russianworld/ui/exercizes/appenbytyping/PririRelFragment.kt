/*
 * Runs a typed-answer exercise screen on top of DragExerciseHostFragment. It loads the subunit
 * from the arguments and wires click listeners to the top bar and the main layout. It also links
 * scrolling to the top bar, enables the answer button from the edit text's result flow and renders
 * the exercise whenever the subunit state emits.
 */
package com.evdador.russianworld.ui.exercizes.appenbytyping

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import app.pririrel.AppendFragmentClickListener
import app.pririrel.ButtonEnabledAction
import app.pririrel.ExerciseLoadAction
import com.evdador.russianworld.app.flow.collect
import app.pririvex.DragExerciseHostFragment
import app.viewbinding.ViewBindingFactory
import com.evdador.russianworld.databinding.PririrelFragmentBinding
import com.evdador.russianworld.subunit.attachScrollListener
import com.russianworld.app.R

class PririRelFragment : DragExerciseHostFragment(R.layout.pririrel_fragment) {
    val binding by ViewBindingFactory.create(this, PririrelFragmentBinding::class.java, CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before subunitState is collected below, because loadSubunit replaces that flow.
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }
        // The same listener type serves both layouts, built with 0 for the top bar and 1 for the
        // main binding.
        binding.topbarLayout.setClickListener(AppendFragmentClickListener(this, 0))
        binding.setClickListener(AppendFragmentClickListener(this, 1))
        binding.scrollView.attachScrollListener(binding.topbarLayout.root)
        binding.editText.resultFlow.collect(lifecycleScope, ButtonEnabledAction(this))
        taskViewModel.subunitState.collect(lifecycleScope, ExerciseLoadAction(this))
    }
}
