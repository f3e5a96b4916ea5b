/*
 * Shows an exam question's answer buttons and records one attempt, where the first click ends the
 * question. Setting correct_answer starts a fresh question and redraws. onAnswerClicked marks the
 * chosen button right or wrong, redraws and publishes the attempt. getButtonState turns that state
 * into each button's look when redrawn.
 */
package com.evdador.russianworld.customview.answerbtn.exam

import android.content.Context
import android.util.AttributeSet
import app.answers.AnswerContainer
import com.evdador.russianworld.App
import com.evdador.russianworld.customview.answerbtn.AnswerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ExamAnswerLayout(context: Context, attrs: AttributeSet) : AnswerContainer(context, attrs) {

    /**
     * Replays the last emission to late collectors; every accepted click emits true, whether the
     * answer was right or not.
     */
    val resultFlow = MutableSharedFlow<Boolean>(replay = 1)
    var correct_position = -1

    var correct_answer: Int = -1
        set(value) {
            field = value
            wrondIndex = -1
            done = false
            showAnswers(answers)
        }

    private var wrongIndex = -1

    var wrondIndex: Int
        get() = wrongIndex
        set(value) {
            if (wrongIndex != value) {
                wrongIndex = value
                if (value != -1) {
                    done = true
                    // Setting -1 from here does not launch again, because only values other than
                    // -1 start the coroutine.
                    unclickJob = CoroutineScope(Dispatchers.Main).launch {
                        wrondIndex = -1
                    }
                }
            }
        }

    override fun onAnswerClicked(index: Int) {
        if (!done) {
            done = index == correct_answer
            // A wrong click also ends the question, since the wrondIndex setter sets done; e.g.
            // correct_answer 2 and a click on 0 leave button 0 WRONG and button 2 RIGHT.
            wrondIndex = if (done) -1 else index

            if (index == correct_answer) {
                App.rightAnswerCount += 1
            }

            showAnswers(answers)

            resultFlow.tryEmit(true)
        }
    }

    override fun getButtonState(index: Int): AnswerState {
        val state =
            if (correct_answer == index && done)
                AnswerState.RIGHT
            else if (wrondIndex == index)
                AnswerState.WRONG
            else
                AnswerState.DEFAULT
        return state
    }
}
