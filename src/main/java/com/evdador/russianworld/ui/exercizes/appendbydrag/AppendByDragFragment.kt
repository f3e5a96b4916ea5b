/*
 * Runs a fill-in-the-gap exercise where variants are chosen into answer positions.
 * selectedPositions records the gaps already filled. renderSentence draws each filled gap as its
 * chosen variant in blue and each open gap as "__". bindExercise points the answer layout at the
 * next expected answer by position order.
 */
package com.evdador.russianworld.ui.exercizes.appendbydrag

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import ui.appendbydrag.listeners.AppendByDragAnswerHandler
import ui.appendbydrag.listeners.AppendByDragClickListener
import ui.appendbydrag.listeners.AppendByDragExerciseLoader
import com.evdador.russianworld.app.flow.collect
import app.pririvex.DragExerciseHostFragment
import app.viewbinding.ViewBindingFactory
import com.evdador.russianworld.customview.answerbtn.AnswerWidth
import com.evdador.russianworld.databinding.AppendbydragFragmentBinding
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.evdador.russianworld.subunit.attachScrollListener
import com.russianworld.app.R

class AppendByDragFragment : DragExerciseHostFragment(R.layout.appendbydrag_fragment) {

    val binding by ViewBindingFactory.create(this, AppendbydragFragmentBinding::class.java, CreateMethod.BIND)
    /**
     * Holds the position1 values already answered, and its size is also used by bindExercise to
     * pick the next answer.
     */
    val selectedPositions = mutableSetOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }
        binding.topbarLayout.setClickListener(AppendByDragClickListener(this, 0))
        binding.setClickListener(AppendByDragClickListener(this, 1))
        binding.scrollView.attachScrollListener(binding.topbarLayout.root)
        binding.answerLayout.doneFlow.collect(lifecycleScope, AppendByDragAnswerHandler(this))
        taskViewModel.subunitState.collect(lifecycleScope, AppendByDragExerciseLoader(this))
    }

    /**
     * Back shows the exit alert instead of leaving at once.
     */
    override fun onBackPressed() {
        showExitAlert()
    }


    // Inserts the chosen variant (highlighted) or a blank at each answer position,
    // shifting later positions by the length already inserted
    fun renderSentence(sentence: String?, answers: List<CorrectAnswerUi>, variants: List<String>) {
        val sbBuilder = SpannableStringBuilder(sentence)
        var adjustment = 0
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.blue)
        // Positions refer to the original sentence, so sorting makes the adjustment count only
        // insertions before them. Example: answers at 3 (selected, variant "abc") and 7 (open)
        // insert "abc" at 3, then "__" at 10, for an adjustment of 5.
        for (r in answers.sortedBy { it.position1 }) {
            if (selectedPositions.contains(r.position1)) {
                val start = r.position1 + adjustment
                // end is taken before inserting, so the span covers exactly the inserted variant.
                val end = start + variants[r.position2].length
                sbBuilder.insert(start, variants[r.position2])
                adjustment += variants[r.position2].length

                // EXCLUSIVE_EXCLUSIVE keeps later text inserted at either edge from taking the
                // colour.
                sbBuilder.setSpan(ForegroundColorSpan(selectedColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                sbBuilder.insert(r.position1 + adjustment, "__")
                adjustment += "__".length
            }
        }
        binding.content.text = sbBuilder
    }

    fun bindExercise(exerciseUi: ExerciseUi) {
        binding.answerLayout.let {
            it.type = AnswerWidth.HALF
            it.answers = exerciseUi.variants
            val sortedAnswers = exerciseUi.correct_answers.sortedBy { it.position1 }
            // The count of selections is the index into the sorted answers, so answers are
            // expected in ascending position order. Once every answer is selected, this index is
            // out of range.
            val nextAnswer = sortedAnswers[selectedPositions.size]
            // position2 is an index into variants, as in renderSentence.
            it.correct_answer = nextAnswer.position2
            it.correct_position = nextAnswer.position1
        }
    }
}
