package com.example.core_db.model

/**
 * English and Russian text of a task, stored as JSON in the task column of the exercise tables.
 */
class TaskDb(
    val en: String,
    val ru: String
)
