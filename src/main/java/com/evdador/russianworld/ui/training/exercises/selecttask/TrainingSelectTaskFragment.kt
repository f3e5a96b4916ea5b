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
import exercise.TrainingExerciseEvent
import flows.collect
import training.HiltTrainingFragmentBase
import views.attachScrollListener

/**
 * Screen where the learner picks a word to fill a gap in the title text; the chosen word is shown
 * in blue in place of the gap.
 */
class TrainingSelectTaskFragment :
    HiltTrainingFragmentBase(R.layout.training_selecttask_fragment) {

    val binding: TrainingSelecttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unitId = arguments?.getString("SUBUNIT_ID")
        val unitName = arguments?.getString("SUBUNIT_NAME")
        unitId?.let { viewModel.getUnit(it) }

        setupHeader(unitName)
        bindClickHandler()
        observeViewModel()
        binding.scrollView.attachScrollListener(binding.topBar.root)
    }

    private fun setupHeader(unitName: String?) {
        binding.topBar.title.text = unitName
    }

    private fun observeViewModel() {

        viewModel.events.collect(lifecycleScope) { event ->
            when (event) {
                is TrainingExerciseEvent.UiState -> {
                    // The title range arrives as a quoted number, for example "\"12\"" becomes 12;
                    // text that is not a number throws here.
                    val nearestWorkPosition = event.uiState.titleRange?.replace("\"", "")?.toInt()
                    val answer = event.uiState.answerLayout.selected
                    // With no selection the gap is replaced by an empty string, which removes the
                    // two gap characters.
                    if(nearestWorkPosition != null) replaceWithHighlight(nearestWorkPosition, answer ?: "")
                }
                else -> {}
            }
        }

        binding.answerLayout.selection.collect(lifecycleScope) { express ->
            viewModel.setAnswer(0, listOf(express))
        }
    }

    private fun bindClickHandler() = with(binding) {

        topBar.clickHandler = View.OnClickListener { navigateBack() }

        clickHandler = View.OnClickListener { viewModel.submit() }
    }

    /**
     * Replaces exactly two characters starting at myPosition and colours the inserted word.
     * Example: position 5 and word "дом" replace characters 5 and 6, then colour 5 to 8. The
     * position must leave two characters before the end of the text, or StringBuilder throws.
     */
    fun replaceWithHighlight(
        myPosition: Int,
        replacementWord: String
    ) {

        // Reads the text already on screen, so a second call works on the result of the first.
        val sb = StringBuilder(binding.titleView.text)
        val end = myPosition + 2

        sb.replace(myPosition, end, replacementWord)

        val spannable = SpannableString(sb)
        val color = ContextCompat.getColor(requireContext(), R.color.blue)

        spannable.setSpan(
            ForegroundColorSpan(color),
            myPosition,
            myPosition + replacementWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
