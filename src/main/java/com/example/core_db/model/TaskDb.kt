package com.example.core_db.model

/**
 * English and Russian text of a task, embedded into TrainingExerciseDb columns.
 */
class TaskDb(
    val en: String,
    val ru: String
)
