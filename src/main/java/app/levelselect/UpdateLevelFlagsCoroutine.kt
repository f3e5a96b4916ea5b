/*
 * Sets the model's exam-shown flag, then updates its level, in that order.
 */
package app.levelselect

import com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel

suspend fun UpdateLevelFlagsCoroutine(model: SelectLevelViewModel, level: Int) {
    model.setExamShowed(true)
    model.updateLevel(level)
}
