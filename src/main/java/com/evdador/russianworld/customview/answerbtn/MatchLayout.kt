/*
 * Stacks two answer columns built from an exercise, the first from words_a and the second from
 * words_b. Each column's nextAction drives both columns. A first pick looks up its partners
 * through the exercise's correct_answers pairs, hands them to the other column as allowed targets,
 * and moves both columns to NEEDRESULT. A second pick either records the pair in both
 * rightAnswerIndexes, or marks the other side wrong, and then returns both columns to NEEDSELECT.
 * matchedFlow emits true once both columns have as many right entries as answers.
 */
package com.evdador.russianworld.customview.answerbtn

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.answers.MatchAnswerLayout
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.russianworld.app.R
import kotlinx.coroutines.flow.MutableSharedFlow

class MatchLayout(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet){
    companion object {
        const val NONE = 0
    }

    /**
     * A non-null exercise rebuilds both columns. Null keeps the current columns, but later lookups
     * then return null, so picks find no partner.
     */
    var exercise: ExerciseUi? = null
        set(value) {
            field = value
            value?.let {
                removeAllViews()
                addAnswerColumn(it.words_a, true)
                addAnswerColumn(it.words_b, false)
            }
        }
    val matchedFlow = MutableSharedFlow<Boolean>(1)
    init {
        orientation = VERTICAL
    }

    private fun getParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The top margin is twice content_padding. For example, 16 px of padding gives 32 px.
        params.topMargin = context.resources.getDimensionPixelSize(R.dimen.content_padding)*2
        return params
    }

    fun addAnswerColumn(list: List<String>, isStart: Boolean) {
        addView(MatchAnswerLayout(context).apply {
            layoutParams = getParams()
            type = AnswerWidth.WRAP
            answers = list
            correct_answers = setOf()
            nextAction = {
                // pair the selection of one column with the other column
                if (this@MatchLayout.childCount == 2) {
                    val firstView = this@MatchLayout.getChildAt(0)
                    val lastView = this@MatchLayout.getChildAt(1)
                    if(firstView is MatchAnswerLayout && lastView is MatchAnswerLayout) {
                        // Only the first column has a pick. Its first index is mapped to partners
                        // in the second column, and those become that column's allowed targets.
                        if (firstView.correct_answers.isNotEmpty() && lastView.correct_answers.isEmpty()){
                            findMatchingIndexes(true, exercise, firstView.correct_answers.first())
                                ?.let {
                                    firstView.state = AnswerPhase.NEEDRESULT
                                    lastView.state = AnswerPhase.NEEDRESULT
                                    lastView.correct_answers = it
                                }
                        } else if(lastView.correct_answers.isNotEmpty() && firstView.correct_answers.isEmpty()) {
                            findMatchingIndexes(false, exercise, lastView.correct_answers.first())
                                ?.let {
                                    firstView.state = AnswerPhase.NEEDRESULT
                                    lastView.state = AnswerPhase.NEEDRESULT
                                    firstView.correct_answers = it
                                }
                        } else if (firstView.correct_answers.isNotEmpty() && lastView.correct_answers.isNotEmpty()) {
                            // Both columns done means the second pick hit an allowed index. The
                            // value passed to nextAction is recorded for the column that was
                            // clicked, and the stored pending index is recorded for the other
                            // column.
                            if (firstView.done && lastView.done) {
                                if (isStart) {
                                    firstView.rightAnswerIndexes.add(it)
                                    lastView.rightAnswerIndexes.add(lastView.correct_answers.first())
                                } else {
                                    lastView.rightAnswerIndexes.add(it)
                                    firstView.rightAnswerIndexes.add(firstView.correct_answers.first())
                                }
                                firstView.state = AnswerPhase.NEEDSELECT
                                lastView.state = AnswerPhase.NEEDSELECT
                                // Emptying both sets returns the columns to the no-pick case, so
                                // the next pick starts a new pair.
                                firstView.correct_answers = setOf()
                                lastView.correct_answers = setOf()
                            } else if (firstView.wrondIndex != -1){
                                lastView.wrondIndex = lastView.correct_answers.first()
                                firstView.state = AnswerPhase.NEEDSELECT
                                lastView.state = AnswerPhase.NEEDSELECT
                            } else if (lastView.wrondIndex != -1){
                                firstView.wrondIndex = firstView.correct_answers.first()
                                firstView.state = AnswerPhase.NEEDSELECT
                                lastView.state = AnswerPhase.NEEDSELECT
                            }
                        }
                        // check if all is done
                        if (firstView.rightAnswerIndexes.size == firstView.answers.size &&
                            lastView.rightAnswerIndexes.size == lastView.answers.size) {
                            // The replay of one lets a collector that subscribes later still
                            // receive the completion.
                            matchedFlow.tryEmit(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns the opposite-side indexes paired with the given index. With isStart true and pairs
     * (0,2) and (0,3), index 0 gives {2, 3}. The result is empty when nothing pairs, and null when
     * exercise or its pairs are null.
     */
    fun findMatchingIndexes(isStart: Boolean, exercise: ExerciseUi?, wrongIndex: Int) : Set<Int>? {
        return exercise?.correct_answers
            ?.filter { if(isStart) it.position1 == wrongIndex else it.position2 == wrongIndex }
            ?.map { if(isStart) it.position2 else it.position1 }
            ?.toSet()
    }
}
