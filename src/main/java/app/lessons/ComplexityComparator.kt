/*
 * Orders lessons by the ascending complexity of their lesson record, so the lowest complexity
 * comes first.
 */
package app.lessons

import com.example.core_db.model.LessonWithSubunitsDb

class ComplexityComparator : Comparator<LessonWithSubunitsDb> {
    override fun compare(first: LessonWithSubunitsDb, second: LessonWithSubunitsDb): Int =
        first.lesson.complexity.compareTo(second.lesson.complexity)
}
