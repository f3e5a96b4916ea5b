/*
 * Room query result that loads a lesson together with every subunit and every completion record
 * whose lessonId matches the lesson's id.
 */
package com.example.core_db.model

import androidx.room.Embedded
import androidx.room.Relation

data class LessonWithSubunitsDb(
    @Embedded
    val lesson: LessonDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "lessonId"
    )
    val subunits: List<SubunitDb>,
    @Relation(
        entity = SubunitCompletedDb::class,
        parentColumn = "id",
        entityColumn = "lessonId"
    )
    val subunitsCompleted: List<SubunitCompletedDb>
){
    /**
     * Completion percentage, where toFloat keeps the division from truncating. For example, 3
     * completions over 4 subunits gives 75f. The result is 0f when either list is empty.
     */
    val progress get() = if(subunits.isEmpty() || subunitsCompleted.isEmpty()) 0f else (subunitsCompleted.size / subunits.size.toFloat() * 100)
}
