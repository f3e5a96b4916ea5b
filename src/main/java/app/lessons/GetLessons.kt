package app.lessons

import android.content.Context
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData
import com.example.core_db.CoreDb
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import usecase.locale.UserUseCase

/**
 * The lesson list of the home tab: every lesson from the database, sorted and grouped into level
 * sections with their headers (LessonsFlatMapLatest), rebuilt whenever the user level changes.
 * sections, levelIndices and levelIsHiddenIndices hold the headers of the last list built.
 */
class GetLessons(
    val context: Context,
    val database: CoreDb,
    private val getUserLevel: UserUseCase
) {
    /**
     * These stay empty until the flow has built a list, so read them only after it has emitted.
     */
    var sections: Array<String> = emptyArray()
    var levelIndices: List<Int> = emptyList()
    var levelIsHiddenIndices: List<Boolean> = emptyList()

    /**
     * transformLatest cancels a build still running when a new level arrives, so only the newest
     * level's list is emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<LessonAdapterData>> =
        getUserLevel.level().transformLatest { level -> LessonsFlatMapLatest(this, level) }
}
