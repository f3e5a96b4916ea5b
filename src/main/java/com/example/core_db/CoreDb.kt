/*
 * Declares the Room database that holds the course content (themes, lessons, subunits, exercises,
 * words, knowledge entries) and the progress tables for completed subunits and trainings. Room
 * builds the implementation of this abstract class and of each DAO it hands out, so every DAO
 * reads and writes the same database. The DAO methods run their SQL against these tables, and
 * relation DAOs join parent rows to child rows. The relations rest on the foreign keys declared on
 * the entities, such as ExerciseDb pointing to subunit.
 */
package com.example.core_db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.converters.DbTypeConverters
import com.example.core_db.dao.ExerciseDao
import com.example.core_db.dao.KnowledgeDao
import com.example.core_db.dao.LessonDao
import com.example.core_db.dao.LessonWithSubunitsDao
import com.example.core_db.dao.SubunitCompletedDao
import com.example.core_db.dao.SubunitDao
import com.example.core_db.dao.SubunitWithCompleteDao
import com.example.core_db.dao.SubunitWithExercisesDao
import com.example.core_db.dao.ThemeDao
import com.example.core_db.dao.ThemeWithLessonsDao
import com.example.core_db.dao.TrainingDao
import com.example.core_db.dao.TrainingExerciseDao
import com.example.core_db.dao.TrainingWithExercisesDao
import com.example.core_db.dao.WordDao
import com.example.core_db.model.ExerciseDb
import com.example.core_db.model.KnowledgeDb
import com.example.core_db.model.LessonDb
import com.example.core_db.model.SubunitCompletedDb
import com.example.core_db.model.SubunitDb
import com.example.core_db.model.ThemeDb
import com.example.core_db.model.TrainingDb
import com.example.core_db.model.TrainingExerciseDb
import com.example.core_db.model.WordDb

/**
 * Each class listed here becomes one table. Room checks the stored schema against this version
 * number when the database opens. If an entity's columns change and the version is not raised,
 * opening the database fails.
 */
@Database(
    entities = [
        WordDb::class,
        ThemeDb::class,
        LessonDb::class,
        SubunitDb::class,
        ExerciseDb::class,
        KnowledgeDb::class,
        SubunitCompletedDb::class,
        TrainingDb::class,
        TrainingExerciseDb::class
    ],
    version = 5
)
/**
 * DbTypeConverters supplies the column mappings for non-primitive fields such as the List properties on
 * ExerciseDb; without it Room cannot compile those entities.
 */
@TypeConverters(DbTypeConverters::class)
abstract class CoreDb : RoomDatabase() {
    /**
     * Room generates the body of each getter. The DAO it returns works on this database, so writes
     * through one DAO are visible to the Flows of every other DAO.
     */
    abstract fun getThemeWithLessonsDao(): ThemeWithLessonsDao
    abstract fun getTrainingDao(): TrainingDao
    abstract fun getTrainingExerciseDao(): TrainingExerciseDao
    abstract fun getTrainingWithExercisesDao(): TrainingWithExercisesDao
    abstract fun getWordDao(): WordDao
    abstract fun getExerciseDao(): ExerciseDao
    abstract fun getKnowledgeDao(): KnowledgeDao
    abstract fun getLessonDao(): LessonDao
    abstract fun getLessonWithSubunitsDao(): LessonWithSubunitsDao
    abstract fun getSubunitCompletedDao(): SubunitCompletedDao
    abstract fun getSubunitDao(): SubunitDao
    abstract fun getSubunitWithCompleteDao(): SubunitWithCompleteDao
    abstract fun getSubunitWithExercisesDao(): SubunitWithExercisesDao
    abstract fun getThemeDao(): ThemeDao
}
