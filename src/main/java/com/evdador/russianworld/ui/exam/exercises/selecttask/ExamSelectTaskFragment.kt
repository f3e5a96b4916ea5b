/*
 * Shows an exam exercise for the part named by the PART_ID argument and connects view-model and
 * binding flows to handler objects scoped to the view lifecycle. Back presses, interrupt-dialog
 * results and navigation clicks are handed to helper classes that receive this fragment.
 * highlightAnswer writes an answer into the exercise text in blue.
 */
package com.evdador.russianworld.ui.exam.exercises.selecttask

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.ExamSelecttaskFragmentBinding
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import exam2.BackPressHandler
import exam2.NavigationStateHandler
import flowutil.collectIn
import interruptresult.InterruptResultListener
import app.exam.selecttask.ExamAnswerRevealAction
import app.exam.selecttask.ExamExerciseBinder
import app.exam.selecttask.ExamNavigationClickListener
import app.exam.selecttask.ExamSelectTaskFragmentBase
import viewutil.attachScrollListener

@AndroidEntryPoint
class ExamSelectTaskFragment : ExamSelectTaskFragmentBase(R.layout.exam_selecttask_fragment) {
    val binding: ExamSelecttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getPartViewModel().stateFlow.collectIn(viewLifecycleOwner.lifecycleScope, NavigationStateHandler(this))

        val backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = BackPressHandler(this)
        )
        // The callback is registered a second time, tied to the view's lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // This listens on the child fragment manager, so only interrupt dialogs shown through
        // childFragmentManager deliver their result here.
        childFragmentManager.setFragmentResultListener(
            "INTERRUPT_KEY",
            viewLifecycleOwner,
            InterruptResultListener(this)
        )

        // If there are no arguments or no PART_ID string, no part is selected here.
        arguments?.getString("PART_ID")?.let {
            getPartViewModel().selectPart(it)
        }

        binding.apply {
            // The top bar is given index 0 and the fragment's own layout index 1, and both go to
            // the same listener class.
            topbar.setClickListener(ExamNavigationClickListener(this@ExamSelectTaskFragment, 0))
            setClickListener(ExamNavigationClickListener(this@ExamSelectTaskFragment, 1))
            scrollView.attachScrollListener(topbar.root)
        }

        getPartViewModel().selectedPart.collectIn(viewLifecycleOwner.lifecycleScope, ExamExerciseBinder(this))

        binding.answerLayout.resultFlow.collectIn(viewLifecycleOwner.lifecycleScope, ExamAnswerRevealAction(this))
    }

    fun highlightAnswer(i: Int, s: String) {
        // A plain StringBuilder copies only the characters, so any spans already on contentView,
        // including an earlier highlight, are dropped.
        val spannableStringBuilder = StringBuilder(binding.contentView.text)

        // Replaces the two-character placeholder at the given position with the answer
        spannableStringBuilder.replace(i, i + 2, s)

        val text = SpannableString(spannableStringBuilder)

        val color = ContextCompat.getColor(requireContext(), R.color.blue)
        // For the text "Я __ дома" with i = 2 and s = "был", the result is "Я был дома" with
        // positions 2 to 5 coloured. i must lie within the current text, or replace throws.
        text.setSpan(
            ForegroundColorSpan(color),
            i,
            i + s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentView.setText(text, TextView.BufferType.SPANNABLE)
    }
}
