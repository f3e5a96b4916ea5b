/*
 * Marks clicked answers as right or wrong. In the NEEDSELECT phase, the clicked index becomes the
 * correct set, so it shows as right. In other phases, the click is checked against
 * correct_answers, and a miss sets wrondIndex, which schedules a reset of both marks after the
 * base_duration resource. Each effective change of either property calls showAnswers, and
 * getButtonState turns the current marks into each button's state.
 */
package app.answers

import android.content.Context
import com.evdador.russianworld.customview.answerbtn.AnswerPhase
import com.evdador.russianworld.customview.answerbtn.AnswerState
import com.russianworld.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchAnswerLayout(context: Context):AnswerContainer(context) {
    var wrondIndex: Int =-1
        set(value) {
            // Only a real change does anything, so writing -1 when it is already -1 neither
            // redraws nor schedules a job.
            if (field!=value) {
                field = value
                if (value!=-1){
                    done=false
                    // Clear the wrong mark and the selection after the base duration
                    setUnclickJob(CoroutineScope(Dispatchers.Main).launch {
                        delay(resources.getInteger(R.integer.base_duration).toLong())
                        wrondIndex = -1
                        // This assignment runs the correct_answers setter, which writes -1 to
                        // wrondIndex again; that is no change, so no second job starts.
                        correct_answers = emptySet()
                    })
                }

                showAnswers(answers)
            }

        }

     var state:AnswerPhase = AnswerPhase.NEEDSELECT
     var correct_answers:Set<Int> = emptySet()
        set(value) {
            // Any assignment, even of an equal set, clears the wrong mark and done and redraws.
            field = value
            wrondIndex = -1
            done = false
            showAnswers(answers)
        }
    override
    fun onAnswerClicked(index: Int) {
        // Once done is true, further clicks are ignored until a setter clears it.
        if (!done) {
            val phase = state
                when (phase) {
                    AnswerPhase.NEEDSELECT -> {
                        correct_answers = setOf(index)
                    }
                    else -> {}
                }
            // Example: with correct_answers {2}, a click on 3 leaves done false and sets
            // wrondIndex 3, so button 3 shows WRONG; a click on 2 sets done true, so button 2
            // shows RIGHT.
            done=correct_answers.contains(index)

            wrondIndex = if (!done){
                index
            }  else{
                -1
            }
            nextAction?.invoke(index)
            showAnswers(answers)
        }

    }
    override fun getButtonState(index: Int):AnswerState{

        // RIGHT also needs done, so a preset correct set stays unmarked until one of its answers
        // is clicked.
        return if (correct_answers.contains(index) && done) {
            AnswerState.RIGHT
        }else{
            if (wrondIndex==index){
                AnswerState.WRONG
            }else{
                AnswerState.DEFAULT
            }
        }

    }

    var nextAction:((Int)->Unit)? =null

    }
