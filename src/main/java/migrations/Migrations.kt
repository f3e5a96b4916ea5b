package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema steps from version 2 to 5 (CoreDb_Impl), added in this order by AppModule.provideDatabase.
 * They end in the tables CoreDb_Impl creates: the training tables come with version 3, and the
 * `position` columns (the ones CoreDb_Impl declares with DEFAULT 0) with versions 4 and 5.
 */
object Migrations {
    @JvmField
    val FIRST = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets the step run on a database that already has the table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `training` (`subunit` TEXT NOT NULL, `begin` TEXT NOT NULL, `grade` REAL NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`subunit`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `trainingExercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subunitId` TEXT NOT NULL, `exercise_type` TEXT NOT NULL, `task` TEXT, `content` TEXT NOT NULL, `correct_answers` TEXT NOT NULL, `correct_answers_strings` TEXT NOT NULL, `placeholders` TEXT NOT NULL, `answers` TEXT NOT NULL, `correct_answer` INTEGER NOT NULL, `correct_answer_index` INTEGER NOT NULL, `index` INTEGER NOT NULL, `variants` TEXT NOT NULL, `words_a` TEXT NOT NULL, `words_b` TEXT NOT NULL, `variants2` TEXT NOT NULL, `link` TEXT)")
        }
    }

    @JvmField
    val SECOND = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Adding a NOT NULL column needs a DEFAULT; existing rows get position 0, matching
            // what CoreDb_Impl declares.
            db.execSQL("ALTER TABLE `lesson` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `subunit` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
        }
    }

    @JvmField
    val THIRD = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // `trainingExercise` exists only from FIRST onward, so the steps have to stay in
            // order.
            db.execSQL("ALTER TABLE `exercize` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `trainingExercise` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
