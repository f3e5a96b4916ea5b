package app.levelselect

import com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * First job of the level confirmation (SelectLevelClickListener): sets the exam as shown and
 * stores the level.
 */
class SelectLevelJob(
    private val model: SelectLevelViewModel,
    private val level: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Makes the local changes only; the network send is the separate follow-up job.
     */
    override suspend fun invoke(scope: CoroutineScope) = UpdateLevelFlagsCoroutine(model, level)
}

/**
 * Second job of the level confirmation: sends the level to the network.
 */
class SelectLevelFollowUpJob(
    private val model: SelectLevelViewModel,
    private val level: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sends the same level value that the first job stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = UpdateLevelRequestCoroutine(model, level)
}
