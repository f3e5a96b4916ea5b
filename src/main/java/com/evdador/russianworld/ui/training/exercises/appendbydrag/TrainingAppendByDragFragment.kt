/*
 * Runs the gap exercise where answers are picked from variants. It loads the subunit's exercises,
 * puts the subunit name in the top bar, and collects the answer layout's results and the training
 * state. renderSentence rebuilds the sentence with chosen answers colored and open blanks shown as
 * "__". showExercise points the answer layout at the next open blank. Both read selectedPositions.
 */
package com.evdador.russianworld.ui.training.exercises.appendbydrag

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.customview.answerbtn.AnswerWidth
import com.evdador.russianworld.databinding.TrainingAppendbydragFragmentBinding
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.russianworld.app.R
import subunit.attachScrollListener
import app.training2.BaseTrainingFragment
import training2.TrainingAnswerObserver
import training2.TrainingClickListener
import training2.TrainingExerciseObserver
import y5.collectIn

class TrainingAppendByDragFragment :
    BaseTrainingFragment(R.layout.training_appendbydrag_fragment) {

    private val bindingDelegate = viewBinding(TrainingAppendbydragFragmentBinding::class.java, CreateMethod.BIND)
    val binding by bindingDelegate

    /**
     * Holds the position1 values of blanks already answered; showExercise also uses their count as
     * the index of the next blank.
     */
    val selectedPositions = mutableSetOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subunitId = arguments?.getString("SUBUNIT_ID")
        val subunitName = arguments?.getString("SUBUNIT_NAME")
        subunitId?.let { id ->
            trainingViewModel.loadExercises(id)
        }

        binding.apply {
            topbar.setClickListener(TrainingClickListener(this@TrainingAppendByDragFragment, 0))
            topbar.titleText.text = subunitName
            setClickListener(TrainingClickListener(this@TrainingAppendByDragFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        binding.answerLayout.resultFlow.collectIn(viewLifecycleOwner.lifecycleScope, TrainingAnswerObserver(this))

        trainingViewModel.trainingState.collectIn(
            viewLifecycleOwner.lifecycleScope,
            TrainingExerciseObserver(this@TrainingAppendByDragFragment)
        )
    }

    /**
     * Opens the interruption dialog straight through the navigator.
     */
    override fun onCloseClicked() {
        navigator.showInterruptDialog()
    }

    fun renderSentence(
        contentText: String?,
        answers: List<CorrectAnswerUi>,
        variants: List<String>
    ) {
        val fullTextBuilder = SpannableStringBuilder(contentText)
        // Sorting by position1 ensures the running shift counts only text inserted before the
        // current blank.
        val sortedAnswers = answers.sortedBy { it.position1 }
        // position1 is an offset into the original contentText; shift adds the length of
        // everything inserted so far to map it into the builder.
        var shift = 0
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.blue)

        sortedAnswers.forEach { correctAnswer ->
            if (correctAnswer.position1 in selectedPositions) {
                val position = correctAnswer.position1 + shift
                val oldChunk = fullTextBuilder.length
                // Example: contentText "ab", answers at 0 (variant "yz") and 2 (variant "x"),
                // selectedPositions {0}. "yz" goes in at 0, giving "yzab" and shift 2. The open
                // blank at 2 then lands at 4, giving "yzab__".
                fullTextBuilder.insert(position, variants[correctAnswer.position2])
                shift += variants[correctAnswer.position2].length
                // Equals the inserted variant's length, so the span covers exactly that text.
                val newChunk = fullTextBuilder.length - oldChunk

                val selectedBgSpan = ForegroundColorSpan(selectedColor)
                fullTextBuilder.setSpan(
                    selectedBgSpan, position, position + newChunk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                val position = correctAnswer.position1 + shift
                shift += 2
                fullTextBuilder.insert(position, "__")
            }
        }

        binding.contentText.text = fullTextBuilder
    }

    fun showExercise(exerciseUi: ExerciseUi) {
        binding.answerLayout.type = AnswerWidth.HALF
        binding.answerLayout.answers = exerciseUi.variants
        val sortedCorrectAnswers = exerciseUi.correct_answers.sortedBy { it.position1 }
        // Indexes the sorted answers by the number of answered blanks, so blanks are expected to
        // be filled in position order; once every blank is selected the index runs past the end.
        // For example, with blanks at 5, 12 and 20 and one answered, the layout expects blank 12.
        binding.answerLayout.correct_answer =
            sortedCorrectAnswers[selectedPositions.size].position2
        binding.answerLayout.correct_position = sortedCorrectAnswers[selectedPositions.size].position1
    }
}
