/*
 * Shows a select-the-answer exercise for one subunit, set up like the other exercise screens. It
 * loads from SUBUNIT_ID, attaches top-bar and answer listeners, links scrolling, and collects two
 * flows, the second following the answer layout's done flow. It also replaces two characters of
 * the content text with a chosen answer and colours that answer with the blue colour resource.
 */
package com.evdador.russianworld.ui.exercizes.selecttask

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evdador.russianworld.databinding.SelecttaskFragmentBinding
import com.russianworld.app.R
import flowutils.collectIn
import app.selecttask.ExerciseObserver
import app.selecttask.HiltSelectTaskFragment
import app.selecttask.SelectTaskClickListener
import app.selecttask.SubunitEnabledObserver
import subunit.CommonUtils

class SelectTaskFragment : HiltSelectTaskFragment(R.layout.selecttask_fragment) {

    val binding: SelecttaskFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("SUBUNIT_ID")?.let { taskViewModel.loadSubunit(it) }

        with(binding) {
            with(topbar) {
                setClickListener(SelectTaskClickListener(this@SelectTaskFragment, 0))
            }
            setAnswerClickListener(SelectTaskClickListener(this@SelectTaskFragment, 1))
        }

        CommonUtils.attachScrollListener(binding.scrollView, binding.topbar.root)
        taskViewModel.subunitState.collectIn(lifecycleScope, ExerciseObserver(this))
        binding.answerLayout.doneFlow.collectIn(lifecycleScope, SubunitEnabledObserver(this))
    }

    // Replaces the two characters at offset with the answer and colours the inserted text.
    fun replaceWithHighlight(offset: Int, answer: String) {

        // Copying into a StringBuilder keeps the characters only, so any spans already on the
        // text, such as an earlier highlight, are dropped.
        val stringBuilder = StringBuilder(binding.contentText.text)

        stringBuilder.replace(offset, offset + 2, answer)

        val text = SpannableString(stringBuilder)
        // The span runs from offset to offset plus the answer length, here 2 to 4, which covers
        // exactly the inserted text.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue)), offset, offset + answer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The SPANNABLE buffer type keeps the colour span when the text is set.
        binding.contentText.setText(text, TextView.BufferType.SPANNABLE)
    }
}
