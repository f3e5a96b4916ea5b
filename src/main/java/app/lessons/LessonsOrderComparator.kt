package app.lessons

import com.evdador.russianworld.model.lesson.ElveFen

/**
 * Orders the lessons of one level section by their position; sortedWith is stable, so equal
 * positions keep their input order. One class per section, as SectionedLessonsCollector uses them.
 */
open class LessonsOrderComparator : Comparator<ElveFen> {
    /**
     * compareTo instead of subtraction, so large or negative positions cannot overflow the result.
     */
    override fun compare(first: ElveFen, second: ElveFen): Int =
        first.position.compareTo(second.position)
}

/**
 * Same order as the base, kept as a class of its own for its section.
 */
class LessonsOrderComparator2 : LessonsOrderComparator()

class LessonsOrderComparator3 : LessonsOrderComparator()
