/*
 * Room query result that pairs a subunit with the completion record sharing its id, or null when
 * there is none.
 */
package com.example.core_db.model

import androidx.room.Embedded
import androidx.room.Relation

data class SubunitWithCompleteDb(
    @Embedded
    val subunit: SubunitDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val subunitCompletedDb: SubunitCompletedDb? = null
){
    /**
     * The value is 100 when a completion record exists and 0 otherwise.
     */
    val progress get() = if(subunitCompletedDb == null) 0 else 100
}
