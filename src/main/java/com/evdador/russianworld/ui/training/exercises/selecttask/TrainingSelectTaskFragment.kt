/*
 * Shows a select-the-answer exercise: with a SUBUNIT_ID argument it asks the shared training view
 * model to load exercises, then feeds the training state and the answer layout's results to
 * callback objects that hold this fragment. The top bar and action button each get a click
 * listener marked with a number code. replaceWithHighlight writes a chosen word into the title and
 * colors it.
 */
package com.evdador.russianworld.ui.training.exercises.selecttask

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.TrainingSelecttaskFragmentBinding
import com.russianworld.app.R
import flows.collect
import training.HiltTrainingFragmentBase
import training.TrainingAnswerLambda
import training.TrainingClickListener
import training.TrainingExerciseLambda
import views.attachScrollListener

class TrainingSelectTaskFragment :
    HiltTrainingFragmentBase(R.layout.training_selecttask_fragment) {

    val binding: TrainingSelecttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a SUBUNIT_ID argument nothing is loaded and trainingState stays null.
        arguments?.getString("SUBUNIT_ID")?.let { trainingViewModel.loadExercises(it) }

        with(binding) {
            // 0 is the top bar's close action, 1 the action button's.
            topbar.setClickListener(TrainingClickListener(this@TrainingSelectTaskFragment, 0))
            setClickHandler(TrainingClickListener(this@TrainingSelectTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        trainingViewModel.trainingState.collect(lifecycleScope, TrainingExerciseLambda(this))
        binding.answerLayout.resultFlow.collect(lifecycleScope, TrainingAnswerLambda(this))
    }

    fun replaceWithHighlight(
        myPosition: Int,
        replacementWord: String
    ) {

        // Copying into a StringBuilder keeps only the characters, so any spans already on the
        // title are dropped and only the newest word ends up colored.
        val sb = StringBuilder(binding.titleView.text)
        // The replaced slot is always two characters wide: myPosition 4 replaces characters 4 and
        // 5.
        val end = myPosition + 2

        sb.replace(myPosition, end, replacementWord)

        val spannable = SpannableString(sb)
        val color = ContextCompat.getColor(requireContext(), R.color.blue)

        // The span covers the new word, not the old slot, so with myPosition 4 and "cats"
        // characters 4 to 7 are colored; the exclusive flags keep text later inserted at either
        // edge uncolored.
        spannable.setSpan(
            ForegroundColorSpan(color),
            myPosition,
            myPosition + replacementWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
