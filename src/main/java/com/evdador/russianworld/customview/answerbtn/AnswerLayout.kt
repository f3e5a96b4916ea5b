/*
 * Tracks one correct index and at most one wrong index for a row of answers, and redraws the
 * buttons through getButtonState after each change. Each accepted click's result is emitted on
 * doneFlow. A wrong pick stays marked for base_duration milliseconds, then a main-thread coroutine
 * clears it.
 */
package com.evdador.russianworld.customview.answerbtn

import android.content.Context
import android.util.AttributeSet
import app.answers.AnswerContainer
import com.russianworld.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AnswerLayout(context: Context, attributeSet: AttributeSet) : AnswerContainer(context, attributeSet) {
    /**
     * A replay of one keeps the latest result for a collector that subscribes after the click.
     */
    val doneFlow = MutableSharedFlow<Boolean>(1)
    var correct_position = -1

    /**
     * A new answer clears the wrong mark and done before redrawing, so the row starts unanswered.
     */
    var correct_answer: Int = -1
        set(value) {
            field = value
            wrondIndex = -1
            done = false
            showAnswers(answers)
        }

    var wrondIndex: Int = -1
        set(value) {
            if (field != value) {
                field = value
                if (field != -1) {
                    done = false
                    // clear the wrong mark again after a short delay
                    unclickJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(resources.getInteger(R.integer.base_duration).toLong())
                        wrondIndex = -1
                    }
                }
                showAnswers(answers)
            }
        }

    override fun onAnswerClicked(i: Int) {
        if (!done) {
            // After a right pick, done stays true and later clicks are ignored. A wrong pick
            // leaves done false, so the user can try again.
            done = i == correct_answer
            doneFlow.tryEmit(done)
            wrondIndex = if (done) -1 else i
            showAnswers(answers)
        }
    }

    override fun getButtonState(i: Int): AnswerState {
        // RIGHT needs done as well, so the correct button looks DEFAULT until it is picked.
        return if(correct_answer == i && done) AnswerState.RIGHT
        else if(wrondIndex == i) AnswerState.WRONG else AnswerState.DEFAULT
    }
}
