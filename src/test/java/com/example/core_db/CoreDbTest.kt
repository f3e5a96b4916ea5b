/*
 * Tests of CoreDb, built in memory with the same three migrations the app adds, storing rows
 * through its DAOs and reading them back through the relation DAOs. Before each test a shared set
 * of rows is inserted: theme t1, lessons l1 and l2 under it, subunits s1 (with content) and s2 in
 * l1, and s1 marked completed, so progress values below are fixed by this seed. Each test then
 * adds its own rows and reads them back, checking the values the list and JSON converters return.
 * The migration test builds a version-2 file from the current schema minus the newer parts and
 * opens it through the migrations.
 */
package com.example.core_db

import androidx.room.Room
import com.example.core_db.model.ExerciseDb
import com.example.core_db.model.KnowledgeDb
import com.example.core_db.model.LessonDb
import com.example.core_db.model.SubunitCompletedDb
import com.example.core_db.model.SubunitDb
import com.example.core_db.model.TaskDb
import com.example.core_db.model.ThemeDb
import com.example.core_db.model.TrainingDb
import com.example.core_db.model.TrainingExerciseDb
import com.example.core_db.model.WordDb
import com.example.core_db.model.subtype.ContentDb
import com.example.core_db.model.subtype.CorrectAnswerDb
import com.example.core_db.model.subtype.ImageDb
import com.example.core_db.model.subtype.KnowledgeShortDb
import com.example.core_db.model.subtype.LinkDb
import com.example.core_db.model.subtype.PlaceholderDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migrations.Migrations
import com.evdador.russianworld.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database as AppModule.provideDatabase builds it (in memory here) stores and reads back. */
@RunWith(RobolectricTestRunner::class)
class CoreDbTest {
    /**
     * A new database for each test from open(), closed again in close().
     */
    private lateinit var db: CoreDb

    /**
     * Holds a nested ImageDb so that the content converter's round trip covers nested objects.
     */
    private val content = listOf(ContentDb(type = "text", text = "Привет", image = ImageDb("c", 1, "u", 2)))

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking DAO calls run straight on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoreDb::class.java)
            .addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD)
            .allowMainThreadQueries()
            .build()
        db.getThemeDao().addTheme(ThemeDb(id = "t1", name = "Theme", complexity = 1))
        db.getLessonDao().addLessons(listOf(LessonDb(id = "l1", themeId = "t1", complexity = 1), LessonDb(id = "l2", themeId = "t1", complexity = 2)))
        db.getSubunitDao().insert(listOf(SubunitDb(id = "s1", lessonId = "l1", themeId = "t1", content = content, complexity = 1),
            SubunitDb(id = "s2", lessonId = "l1", themeId = "t1", content = emptyList(), complexity = 2)))
        // One of l1's two subunits is completed, so l1's progress is 50 and s1's is 100.
        db.getSubunitCompletedDao().addSubunitComplete(SubunitCompletedDb("s1", "l1"))
    }

    @After
    fun close() {
        // Closing the in-memory database drops all of its rows, so the next test starts from the
        // seed alone.
        db.close()
        TestHost.forgetWorkManager()
    }

    @Test
    fun themeWithLessons() = runBlocking {
        // a theme, lesson or subunit added again under a stored id keeps the stored row
        db.getThemeDao().addTheme(ThemeDb(id = "t1", name = "Other", complexity = 1))
        db.getLessonDao().addLessons(listOf(LessonDb(id = "l2", themeId = "t2", complexity = 2)))
        // s1 is re-added under lesson l2 but stays in l1, as the check on l1's subunits shows.
        db.getSubunitDao().insert(listOf(SubunitDb(id = "s1", lessonId = "l2", themeId = "t1", content = emptyList(), complexity = 1)))
        // Only one theme comes back, so no row for t2 was created by the re-added lesson.
        val theme = db.getThemeWithLessonsDao().getAllThemes().first().single()
        assertEquals("Theme", theme.theme.name)
        assertEquals(listOf("l1", "l2"), theme.lessonWithSubunits.map { it.lesson.id }.sorted())
        assertEquals(listOf("s1", "s2"), theme.lessonWithSubunits.first { it.lesson.id == "l1" }.subunits.map { it.id }.sorted())
    }

    @Test
    fun lessonWithSubunits() = runBlocking {
        val lesson = db.getLessonWithSubunitsDao().getLessonWithSubunits("l1")
        assertEquals(content, lesson.subunits.first { it.id == "s1" }.content)
        assertEquals(listOf(SubunitCompletedDb("s1", "l1")), lesson.subunitsCompleted)
        // Progress is the completed share of l1's subunits as a percentage: 1 of 2 gives 50.
        assertEquals(50f, lesson.progress)
        assertEquals(listOf("l1"), db.getLessonWithSubunitsDao().getLessonsByLevel(2).first().map { it.lesson.id })
    }

    @Test
    fun subunitWithExercisesAndCompletion() = runBlocking {
        val exercise = ExerciseDb(id = 0, subunitId = "s1", exercise_type = "match", task = TaskDb("Match", "Сопоставьте"),
            content = content, correct_answers = listOf(CorrectAnswerDb(1, "a")), correct_answers_strings = listOf(listOf("a", "b")),
            placeholders = listOf(PlaceholderDb(0, "_")), answers = listOf("a", "b"), variants = listOf("x"), link = LinkDb("see", KnowledgeShortDb("k", "K")))
        db.getExerciseDao().insert(listOf(exercise))
        val read = db.getSubunitWithExercisesDao().getSubunitWithExercizes("s1").first()!!.exercises.single()
        // the empty lists (words_a, ...) come back as [""]: DbTypeConverters.splitFlatList splits "" so
        assertEquals(listOf(exercise.content, exercise.correct_answers, exercise.correct_answers_strings, exercise.placeholders, exercise.answers, exercise.variants, exercise.link, "Сопоставьте"),
            listOf(read.content, read.correct_answers, read.correct_answers_strings, read.placeholders, read.answers, read.variants, read.link, read.task!!.ru))
        // Sorted by id: s1 is completed and reads 100, s2 is not and reads 0.
        assertEquals(listOf(100, 0), db.getSubunitWithCompleteDao().getByLesson("l1").first().sortedBy { it.subunit.id }.map { it.progress })
        assertTrue(db.getSubunitCompletedDao().isSubunitComplete("s1"))
    }

    @Test
    fun words() = runBlocking {
        // clearAndAdd replaces lesson l1's words with these two.
        db.getWordDao().clearAndAdd("l1", listOf(WordDb("w1", "l1", "cat", "кошка", true), WordDb("w2", "l1", "dog", "собака", true)))
        assertEquals(2, db.getWordDao().getByLesson("l1").first().size)
        // The name search matches part of either language: at finds cat, and соб finds собака,
        // within theme t1.
        assertEquals(listOf("w1"), db.getWordDao().getByName("at", listOf("t1")).first().map { it.id })
        assertEquals(listOf(WordDb("w2", "l1", "dog", "собака", true)), db.getWordDao().getByName("соб", listOf("t1")).first())
    }

    @Test
    fun trainingWithExercises() = runBlocking {
        // The training starts with grade 0.5, which setGradeById then changes.
        db.getTrainingDao().addAll(listOf(TrainingDb("s1", "begin", 0.5, true)))
        db.getTrainingExerciseDao().insert(listOf(TrainingExerciseDb(id = 0, subunitId = "s1", exercise_type = "tap", answers = listOf("a")),
            TrainingExerciseDb(id = 0, subunitId = "s1", exercise_type = "drag")))
        db.getTrainingDao().setGradeById("s1", 0.75)
        val training = db.getTrainingWithExercisesDao().getTrainingWithExercises("s1").first()!!
        // Only the grade changed from 0.5 to 0.75; the other fields read back as stored.
        assertEquals(TrainingDb("s1", "begin", 0.75, true), training.training)
        assertEquals(listOf("drag", "tap"), training.exercises.map { it.exercise_type }.sorted())
        // List fields of training exercises go through the same converters and read back as
        // stored.
        assertEquals(listOf("a"), training.exercises.first { it.exercise_type == "tap" }.answers)
        // of two trainings for one subunit the first is kept
        db.getTrainingDao().clearAndAdd(listOf(TrainingDb("s2", "first", 0.0, true), TrainingDb("s2", "second", 1.0, false)))
        // clearAndAdd also removed the earlier s1 training, leaving only the first s2 row.
        assertEquals(listOf(TrainingDb("s2", "first", 0.0, true)), db.getTrainingDao().getAllTrainings())
    }

    @Test
    fun knowledge() = runBlocking {
        val knowledge = KnowledgeDb(id = "k1", type = "author", name = "Пушкин", author = KnowledgeShortDb("a", "A"),
            image = ImageDb("c", 1, "u", 2), content = content)
        db.getKnowledgeDao().clearAndAdd(listOf(knowledge))
        // The whole row, including the nested author, image and content, reads back equal.
        assertEquals(knowledge, db.getKnowledgeDao().getById("k1").first())
        // An unknown id gives null, not an error.
        assertNull(db.getKnowledgeDao().getById("none").first())
    }

    @Test
    fun migratesVersion2To5() {
        val context = RuntimeEnvironment.getApplication()
        // A file database opened with plain SQLite, so Room does not create or migrate it; the
        // parent directory is created first.
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v2.db").apply { parentFile!!.mkdirs() }, null).use { v2 ->
            val v5 = db.openHelper.readableDatabase
            // version 2: the tables of version 5 less training and trainingExercise, and less the position columns
            v5.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name IN ('theme', 'lesson', 'subunit', 'exercize', 'word', 'subunitcompleted', 'knowledge')").use { c ->
                while (c.moveToNext()) v2.execSQL(c.getString(0).replace(", `position` INTEGER NOT NULL DEFAULT 0", ""))
            }
            // One lesson row without a position, to see what value the migrations give it.
            v2.execSQL("INSERT INTO lesson (id, name, subtitle, progress, isAvailable, themeId, complexity) VALUES ('old', '', '', 0, 1, 't1', 1)")
            // Setting user_version to 2 makes Room run FIRST, SECOND and THIRD on open.
            v2.version = 2
        }
        val migrated = Room.databaseBuilder(context, CoreDb::class.java, "v2.db")
            .addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD).allowMainThreadQueries().build()
        // The migrated lesson gets position 0.
        assertEquals(0, migrated.getLessonWithSubunitsDao().getLessonWithSubunits("old").lesson.position)
        // The training table exists after migration and is empty.
        assertTrue(migrated.getTrainingDao().getAllTrainings().isEmpty())
        migrated.close()
    }
}
