/*
 * Splits mapped lessons into three complexity sections, orders the sections by the level, and
 * emits one adapter list with a header before each section. Each emit writes sections,
 * levelIndices and levelIsHiddenIndices on the shared GetLessons object and then reads them back
 * to insert headers, so those fields must be set before the insertion loop runs and are
 * overwritten for every list.
 */
package app.lessons

import com.evdador.russianworld.model.lesson.ElveFen
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData
import com.russianworld.app.R
import kotlinx.coroutines.flow.FlowCollector

class SectionedLessonsCollector(
    private val collector: FlowCollector<List<LessonAdapterData>>,
    private val getLessons: GetLessons,
    val level: Int
) :
    FlowCollector<List<ElveFen>> {
    /**
     * Lessons whose complexity is not 0, 1 or 2 fall into no section and are left out of the
     * emitted list.
     */
    override suspend fun emit(value: List<ElveFen>) {
        // complexity and level: 0 = beginner, 1 = elementary, 2 = intermediate
        val beginners = value.filter { it.complexity == 0 }.sortedWith(LessonsOrderComparator())
        val elementary = value.filter { it.complexity == 1 }.sortedWith(LessonsOrderComparator2())
        val intermediate = value.filter { it.complexity == 2  }.sortedWith(LessonsOrderComparator3())

        // Only levels 1 and 2 have their own layout, and any other level, including negative
        // values, takes the beginner-first else branch.
        val lessonsDataPure = when (level) {
            1 ->
                (elementary + beginners + intermediate).also {
                    getLessons.sections =
                        with(getLessons.context.resources.getString(R.string.level_elementary)) {
                            arrayOf(
                                this,
                                getLessons.context.resources.getString(R.string.level_beginner),
                                getLessons.context.resources.getString(R.string.level_intermediate)
                            )
                        }
                    // Header positions are counted in the final list, so each later header moves
                    // by one for every header before it. For example, 3 elementary and 2 beginner
                    // lessons give positions 0, 4 and 7.
                    getLessons.levelIndices = listOf(0, 1 + elementary.size, 2 + beginners.size + elementary.size)
                    // Flags match sections by position: true builds a Header and false builds a
                    // HeaderNonAvailable, so only intermediate gets HeaderNonAvailable here.
                    getLessons.levelIsHiddenIndices = listOf(true, true, false)
                }

            2 -> {
                (intermediate + elementary + beginners).also {
                    getLessons.sections =
                        with(getLessons.context.resources.getString(R.string.level_intermediate)) {
                            arrayOf(
                                this,
                                getLessons.context.resources.getString(R.string.level_elementary),
                                getLessons.context.resources.getString(R.string.level_beginner)
                            )
                        }
                    getLessons.levelIndices = listOf(0, 1 + intermediate.size, 2 + elementary.size + intermediate.size)
                    getLessons.levelIsHiddenIndices = listOf(true, true, true)
                }
            }
            else -> {
                // The sections are joined as complexity 0, then 1, then 2, matching these
                // indices.
                (beginners + elementary + intermediate).also {
                    getLessons.sections =
                        with(getLessons.context.resources.getString(R.string.level_beginner)) {
                            arrayOf(
                                this,
                                getLessons.context.resources.getString(R.string.level_elementary),
                                getLessons.context.resources.getString(R.string.level_intermediate)
                            )
                        }
                    getLessons.levelIndices = listOf(0, 1 + beginners.size, 2 + beginners.size + elementary.size)
                    // At the default level only the beginner section gets a Header, and the other
                    // two get HeaderNonAvailable.
                    getLessons.levelIsHiddenIndices = listOf(true, false, false)
                }
            }

        }

        // Each lesson is wrapped as Data, then headers are inserted in ascending index order,
        // since another order would shift the later positions. An empty section still gets its
        // header, placed right after the previous one.
        collector.emit(lessonsDataPure.map<ElveFen, LessonAdapterData> { LessonAdapterData.Data(it) }
            .toMutableList().also { mapped ->
                for (inx in getLessons.levelIndices.indices) {
                    mapped.add(
                        getLessons.levelIndices[inx],
                        (if (getLessons.levelIsHiddenIndices[inx]) LessonAdapterData.Header(getLessons.sections[inx])
                        else LessonAdapterData.HeaderNonAvailable(
                            getLessons.sections[inx]
                        ))
                    )
                }
            })
    }
}
