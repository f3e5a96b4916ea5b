/*
 * Implements the CoreDb database on Room, backed by nine SQLite tables and fourteen data-access
 * objects. Each DAO getter creates its implementation on first use and reuses it after that,
 * binding it to this database instance. createOpenHelper supplies Room with a delegate that
 * creates, drops and validates the tables and records an identity hash. Its onOpen step stores the
 * connection, starts invalidation tracking over the same nine tables named in
 * createInvalidationTracker, and only then notifies callbacks. clearAllTables empties every table
 * in one transaction, then checkpoints and compacts the file; the last three methods report the
 * converters and migrations Room must supply.
 */
package com.example.core_db;

import android.content.Context;

import com.example.core_db.dao.ExerciseDao;
import com.example.core_db.dao.ExerciseDao_Impl;
import com.example.core_db.dao.KnowledgeDao;
import com.example.core_db.dao.KnowledgeDao_Impl;
import com.example.core_db.dao.LessonDao;
import com.example.core_db.dao.LessonDao_Impl;
import com.example.core_db.dao.LessonWithSubunitsDao;
import com.example.core_db.dao.LessonWithSubunitsDao_Impl;
import com.example.core_db.dao.SubunitCompletedDao;
import com.example.core_db.dao.SubunitCompletedDao_Impl;
import com.example.core_db.dao.SubunitDao;
import com.example.core_db.dao.SubunitDao_Impl;
import com.example.core_db.dao.SubunitWithCompleteDao;
import com.example.core_db.dao.SubunitWithCompleteDao_Impl;
import com.example.core_db.dao.SubunitWithExercisesDao;
import com.example.core_db.dao.SubunitWithExercisesDao_Impl;
import com.example.core_db.dao.ThemeDao;
import com.example.core_db.dao.ThemeDao_Impl;
import com.example.core_db.dao.ThemeWithLessonsDao;
import com.example.core_db.dao.ThemeWithLessonsDao_Impl;
import com.example.core_db.dao.TrainingDao;
import com.example.core_db.dao.TrainingDao_Impl;
import com.example.core_db.dao.TrainingExerciseDao;
import com.example.core_db.dao.TrainingExerciseDao_Impl;
import com.example.core_db.dao.TrainingWithExercisesDao;
import com.example.core_db.dao.TrainingWithExercisesDao_Impl;
import com.example.core_db.dao.WordDao;
import com.example.core_db.dao.WordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Concrete database class whose DAO getters, schema delegate and tracker setup all refer to the
 * same nine table names, so a table added or renamed in one place must be changed in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * alike.
 */
public final class CoreDb_Impl extends CoreDb {
  /**
   * Cached DAO instance, null until getThemeDao() first runs; volatile so a thread that reads it
   * outside the lock sees a fully constructed object once another thread has assigned it.
   */
  public volatile ThemeDao _themeDao;

  /**
   * Lazily filled by getLessonDao(); volatile for the same unlocked first read as the other DAO
   * fields.
   */
  public volatile LessonDao _lessonDao;

  /**
   * Lazily filled by getSubunitDao() and never reset afterwards.
   */
  public volatile SubunitDao _subunitDao;

  /**
   * Lazily filled by getExerciseDao(); its queries run against the table spelled exercize.
   */
  public volatile ExerciseDao _exerciseDao;

  /**
   * Lazily filled by getWordDao().
   */
  public volatile WordDao _wordDao;

  /**
   * Lazily filled by getSubunitCompletedDao().
   */
  public volatile SubunitCompletedDao _subunitCompletedDao;

  /**
   * Lazily filled by getSubunitWithExercisesDao().
   */
  public volatile SubunitWithExercisesDao _subunitWithExercisesDao;

  /**
   * Lazily filled by getLessonWithSubunitsDao().
   */
  public volatile LessonWithSubunitsDao _lessonWithSubunitsDao;

  /**
   * Lazily filled by getThemeWithLessonsDao().
   */
  public volatile ThemeWithLessonsDao _themeWithLessonsDao;

  /**
   * Lazily filled by getSubunitWithCompleteDao().
   */
  public volatile SubunitWithCompleteDao _subunitWithCompleteDao;

  /**
   * Lazily filled by getKnowledgeDao().
   */
  public volatile KnowledgeDao _knowledgeDao;

  /**
   * Lazily filled by getTrainingDao().
   */
  public volatile TrainingDao _trainingDao;

  /**
   * Lazily filled by getTrainingExerciseDao().
   */
  public volatile TrainingExerciseDao _trainingExerciseDao;

  /**
   * Lazily filled by getTrainingWithExercisesDao().
   */
  public volatile TrainingWithExercisesDao _trainingWithExercisesDao;

  /**
   * Returns one shared ThemeDao per database using double-checked locking: the unlocked read
   * serves every call after the first, and the locked re-check stops two threads that both saw
   * null from building two instances.
   */
  @Override
  public ThemeDao getThemeDao() {
    // Fast path with no lock; it works only because the field is volatile.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter uses, so first-time
      // creation of different DAOs is serialized too.
      synchronized(this) {
        // Re-check inside the lock: if thread A and thread B both saw null, A creates the DAO, and
        // B finds it set here and returns A's instance.
        if(_themeDao == null) {
          // The implementation receives this database, so all its queries run on the connection
          // and invalidation tracker held here.
          _themeDao = new ThemeDao_Impl(this);
        }
        // Returning from inside the block means a thread that waited on the lock still gets the
        // instance created by whichever thread got there first.
        return _themeDao;
      }
    }
  }

  /**
   * Same lazy double-checked creation as getThemeDao(), yielding a single LessonDao bound to this
   * database.
   */
  @Override
  public LessonDao getLessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SubunitDao under the database's own lock.
   */
  @Override
  public SubunitDao getSubunitDao() {
    if (_subunitDao != null) {
      return _subunitDao;
    } else {
      synchronized(this) {
        if(_subunitDao == null) {
          _subunitDao = new SubunitDao_Impl(this);
        }
        return _subunitDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ExerciseDao; repeated calls return the same object.
   */
  @Override
  public ExerciseDao getExerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  /**
   * Lazily creates and caches the WordDao for the word table.
   */
  @Override
  public WordDao getWordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SubunitCompletedDao under the shared lock.
   */
  @Override
  public SubunitCompletedDao getSubunitCompletedDao() {
    if (_subunitCompletedDao != null) {
      return _subunitCompletedDao;
    } else {
      synchronized(this) {
        if(_subunitCompletedDao == null) {
          _subunitCompletedDao = new SubunitCompletedDao_Impl(this);
        }
        return _subunitCompletedDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SubunitWithExercisesDao; the type has no table of its own among
   * the nine.
   */
  @Override
  public SubunitWithExercisesDao getSubunitWithExercisesDao() {
    if (_subunitWithExercisesDao != null) {
      return _subunitWithExercisesDao;
    } else {
      synchronized(this) {
        if(_subunitWithExercisesDao == null) {
          _subunitWithExercisesDao = new SubunitWithExercisesDao_Impl(this);
        }
        return _subunitWithExercisesDao;
      }
    }
  }

  /**
   * Lazily creates and caches the LessonWithSubunitsDao, one instance for the life of this
   * database.
   */
  @Override
  public LessonWithSubunitsDao getLessonWithSubunitsDao() {
    if (_lessonWithSubunitsDao != null) {
      return _lessonWithSubunitsDao;
    } else {
      synchronized(this) {
        if(_lessonWithSubunitsDao == null) {
          _lessonWithSubunitsDao = new LessonWithSubunitsDao_Impl(this);
        }
        return _lessonWithSubunitsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ThemeWithLessonsDao.
   */
  @Override
  public ThemeWithLessonsDao getThemeWithLessonsDao() {
    if (_themeWithLessonsDao != null) {
      return _themeWithLessonsDao;
    } else {
      synchronized(this) {
        if(_themeWithLessonsDao == null) {
          _themeWithLessonsDao = new ThemeWithLessonsDao_Impl(this);
        }
        return _themeWithLessonsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SubunitWithCompleteDao.
   */
  @Override
  public SubunitWithCompleteDao getSubunitWithCompleteDao() {
    if (_subunitWithCompleteDao != null) {
      return _subunitWithCompleteDao;
    } else {
      synchronized(this) {
        if(_subunitWithCompleteDao == null) {
          _subunitWithCompleteDao = new SubunitWithCompleteDao_Impl(this);
        }
        return _subunitWithCompleteDao;
      }
    }
  }

  /**
   * Lazily creates and caches the KnowledgeDao for the knowledge table.
   */
  @Override
  public KnowledgeDao getKnowledgeDao() {
    if (_knowledgeDao != null) {
      return _knowledgeDao;
    } else {
      synchronized(this) {
        if(_knowledgeDao == null) {
          _knowledgeDao = new KnowledgeDao_Impl(this);
        }
        return _knowledgeDao;
      }
    }
  }

  /**
   * Lazily creates and caches the TrainingDao.
   */
  @Override
  public TrainingDao getTrainingDao() {
    if (_trainingDao != null) {
      return _trainingDao;
    } else {
      synchronized(this) {
        if(_trainingDao == null) {
          _trainingDao = new TrainingDao_Impl(this);
        }
        return _trainingDao;
      }
    }
  }

  /**
   * Lazily creates and caches the TrainingExerciseDao.
   */
  @Override
  public TrainingExerciseDao getTrainingExerciseDao() {
    if (_trainingExerciseDao != null) {
      return _trainingExerciseDao;
    } else {
      synchronized(this) {
        if(_trainingExerciseDao == null) {
          _trainingExerciseDao = new TrainingExerciseDao_Impl(this);
        }
        return _trainingExerciseDao;
      }
    }
  }

  /**
   * Lazily creates and caches the TrainingWithExercisesDao.
   */
  @Override
  public TrainingWithExercisesDao getTrainingWithExercisesDao() {
    if (_trainingWithExercisesDao != null) {
      return _trainingWithExercisesDao;
    } else {
      synchronized(this) {
        if(_trainingWithExercisesDao == null) {
          _trainingWithExercisesDao = new TrainingWithExercisesDao_Impl(this);
        }
        return _trainingWithExercisesDao;
      }
    }
  }

  /**
   * Builds the SQLite open helper Room uses for every connection. The delegate carries table
   * creation, drop, validation and open hooks. The two hash strings passed to RoomOpenHelper are
   * the identity hash written into room_master_table and a second hash it also accepts when
   * checking a stored identity. The helper itself is produced by the factory in the configuration.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 5 passed here is the schema version; raising it without a matching entry in the list
    // returned by getAutoMigrations() leaves no migration path for databases created at version 5.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs only when the database file is first created; IF NOT EXISTS keeps each statement
      // harmless if a table is already present.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Theme row keyed by a text id; every column is NOT NULL, so inserts must supply all six
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Lesson table; only position has a default, so an insert that omits it stores 0 while
        // omitting any other column fails the NOT NULL constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `progress` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `themeId` TEXT NOT NULL, `complexity` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Subunit table, with the same position DEFAULT 0 rule as lesson; onValidateSchema expects
        // exactly that default string "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `subunit` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `themeId` TEXT NOT NULL, `content` TEXT NOT NULL, `isComplete` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The table name is spelled "exercize" in every statement and in createInvalidationTracker(); renaming it in
        // only one place breaks the schema check in onValidateSchema() and the invalidation tracking.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercize` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subunitId` TEXT NOT NULL, `exercise_type` TEXT NOT NULL, `task` TEXT, `content` TEXT NOT NULL, `correct_answers` TEXT NOT NULL, `correct_answers_strings` TEXT NOT NULL, `placeholders` TEXT NOT NULL, `answers` TEXT NOT NULL, `correct_answer` INTEGER NOT NULL, `correct_answer_index` INTEGER NOT NULL, `index` INTEGER NOT NULL, `variants` TEXT NOT NULL, `words_a` TEXT NOT NULL, `words_b` TEXT NOT NULL, `variants2` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `link` TEXT)");
        // Word table keyed by text id; lessonId is plain text with no foreign key, so SQLite does
        // not check that the lesson exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `en` TEXT NOT NULL, `ru` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two-column table keyed by the subunit-completed id; a second insert with the same id
        // hits the primary key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subunitcompleted` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Knowledge table; image is the only nullable column, and validation expects notNull false
        // for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `knowledge` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `book` TEXT NOT NULL, `date` TEXT NOT NULL, `image` TEXT, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The subunit column is the primary key here, so each subunit has at most one training
        // row; grade is stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `training` (`subunit` TEXT NOT NULL, `begin` TEXT NOT NULL, `grade` REAL NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`subunit`))");
        // Same column layout as exercize, with its own AUTOINCREMENT id sequence, so ids in the
        // two tables are counted independently.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trainingExercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subunitId` TEXT NOT NULL, `exercise_type` TEXT NOT NULL, `task` TEXT, `content` TEXT NOT NULL, `correct_answers` TEXT NOT NULL, `correct_answers_strings` TEXT NOT NULL, `placeholders` TEXT NOT NULL, `answers` TEXT NOT NULL, `correct_answer` INTEGER NOT NULL, `correct_answer_index` INTEGER NOT NULL, `index` INTEGER NOT NULL, `variants` TEXT NOT NULL, `words_a` TEXT NOT NULL, `words_b` TEXT NOT NULL, `variants2` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `link` TEXT)");
        // Bookkeeping table for the schema identity; it is not dropped by dropAllTables and not
        // listed in the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the RoomOpenHelper constructor below;
        // if the table list or any column changes without both being updated together, the stored
        // identity no longer matches on the next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bb1082817569b58c633d4d08294fe3c')");
      }

      // Removes the nine data tables, for example when the database is rebuilt; the DROP order
      // matters little because no table declares a foreign key.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed on a file where some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `theme`");
        db.execSQL("DROP TABLE IF EXISTS `lesson`");
        db.execSQL("DROP TABLE IF EXISTS `subunit`");
        db.execSQL("DROP TABLE IF EXISTS `exercize`");
        db.execSQL("DROP TABLE IF EXISTS `word`");
        db.execSQL("DROP TABLE IF EXISTS `subunitcompleted`");
        db.execSQL("DROP TABLE IF EXISTS `knowledge`");
        db.execSQL("DROP TABLE IF EXISTS `training`");
        db.execSQL("DROP TABLE IF EXISTS `trainingExercise`");
        // Objects.requireNonNull throws NullPointerException when a registered callback entry is
        // null; nothing else happens to the callbacks in this loop.
        if (CoreDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a brand-new file; mCallbacks may be null when no callbacks
      // were registered, hence the guard.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // As in dropAllTables(), the loop only null-checks each callback and calls nothing on it.
        if (CoreDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs every time a connection is opened, including after creation or migration.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The connection is stored before internalInitInvalidationTracker(db) and the callbacks run, so
        // code reached from those steps already sees it through mDatabase.
        CoreDb_Impl.this.mDatabase = db;
        // The callbacks in mCallbacks are invoked only after internalInitInvalidationTracker(db) has run
        // against the freshly opened connection.
        CoreDb_Impl.this.internalInitInvalidationTracker(db);
        // Callbacks run in registration order, each receiving the same connection passed to
        // onOpen.
        if (CoreDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            CoreDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Migration preparation hook; no tables in this schema are FTS tables, so there may be no
      // triggers to drop.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Called before migrations run; the work is done entirely by DBUtil.dropFtsSyncTriggers.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after migrations; the open continues with schema validation.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      // Compares each of the nine tables on disk with the expected description and returns a
      // failed result naming the first table that differs, so later tables are not checked. For
      // example, an old file whose lesson table lacks DEFAULT 0 on position passes theme, fails on
      // lesson, and the message names LessonDb with the expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Capacity matches the six columns that follow; a mismatch would affect only map sizing,
        // not the check.
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null, primary key position, default value and
        // origin; a position of 1 marks the first primary-key column and 0 marks a column outside
        // the key.
        _columnsTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTheme.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1));
        _columnsTheme.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("complexity", new TableInfo.Column("complexity", "INTEGER", true, 0, null, 1));
        // Empty sets mean validation also demands that the stored table has no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        // TableInfo.read reads the live column, key and index layout from SQLite, so the
        // comparison reflects the actual file, not the entity class.
        final TableInfo _existingTheme = TableInfo.read(db, "theme");
        // Equality covers table name, columns, foreign keys and indices; any extra, missing or
        // altered column makes this branch return.
        if (! _infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "theme(com.example.core_db.model.ThemeDb).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(8);
        _columnsLesson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLesson.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLesson.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsLesson.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 0, null, 1));
        _columnsLesson.put("complexity", new TableInfo.Column("complexity", "INTEGER", true, 0, null, 1));
        // The "0" default here must match DEFAULT 0 in the lesson CREATE statement, or validation
        // fails on every open.
        _columnsLesson.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLesson = new TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final TableInfo _existingLesson = TableInfo.read(db, "lesson");
        if (! _infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson(com.example.core_db.model.LessonDb).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        final HashMap<String, TableInfo.Column> _columnsSubunit = new HashMap<String, TableInfo.Column>(8);
        _columnsSubunit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubunit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        _columnsSubunit.put("complexity", new TableInfo.Column("complexity", "INTEGER", true, 0, null, 1));
        // Same default-0 requirement as lesson.position, tied to the subunit CREATE statement.
        _columnsSubunit.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubunit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubunit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubunit = new TableInfo("subunit", _columnsSubunit, _foreignKeysSubunit, _indicesSubunit);
        final TableInfo _existingSubunit = TableInfo.read(db, "subunit");
        if (! _infoSubunit.equals(_existingSubunit)) {
          return new RoomOpenHelper.ValidationResult(false, "subunit(com.example.core_db.model.SubunitDb).\n"
                  + " Expected:\n" + _infoSubunit + "\n"
                  + " Found:\n" + _existingSubunit);
        }
        // Eighteen expected columns, mirroring the exercize CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsExercize = new HashMap<String, TableInfo.Column>(18);
        // id is INTEGER with key position 1; AUTOINCREMENT itself is not part of this comparison.
        _columnsExercize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExercize.put("subunitId", new TableInfo.Column("subunitId", "TEXT", true, 0, null, 1));
        _columnsExercize.put("exercise_type", new TableInfo.Column("exercise_type", "TEXT", true, 0, null, 1));
        // task and link are the two columns declared without NOT NULL, so both use false for the
        // not-null flag.
        _columnsExercize.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, 1));
        _columnsExercize.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answers", new TableInfo.Column("correct_answers", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answers_strings", new TableInfo.Column("correct_answers_strings", "TEXT", true, 0, null, 1));
        _columnsExercize.put("placeholders", new TableInfo.Column("placeholders", "TEXT", true, 0, null, 1));
        _columnsExercize.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answer", new TableInfo.Column("correct_answer", "INTEGER", true, 0, null, 1));
        _columnsExercize.put("correct_answer_index", new TableInfo.Column("correct_answer_index", "INTEGER", true, 0, null, 1));
        // The column name index is a SQL keyword, which is why every statement quotes it with
        // backticks.
        _columnsExercize.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsExercize.put("variants", new TableInfo.Column("variants", "TEXT", true, 0, null, 1));
        _columnsExercize.put("words_a", new TableInfo.Column("words_a", "TEXT", true, 0, null, 1));
        _columnsExercize.put("words_b", new TableInfo.Column("words_b", "TEXT", true, 0, null, 1));
        _columnsExercize.put("variants2", new TableInfo.Column("variants2", "TEXT", true, 0, null, 1));
        _columnsExercize.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", 1));
        _columnsExercize.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercize = new TableInfo("exercize", _columnsExercize, _foreignKeysExercize, _indicesExercize);
        final TableInfo _existingExercize = TableInfo.read(db, "exercize");
        if (! _infoExercize.equals(_existingExercize)) {
          // The message names the table and its model class, then prints both descriptions for
          // comparison.
          return new RoomOpenHelper.ValidationResult(false, "exercize(com.example.core_db.model.ExerciseDb).\n"
                  + " Expected:\n" + _infoExercize + "\n"
                  + " Found:\n" + _existingExercize);
        }
        final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(5);
        _columnsWord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWord.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
        _columnsWord.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, 1));
        _columnsWord.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, null, 1));
        _columnsWord.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWord = new TableInfo("word", _columnsWord, _foreignKeysWord, _indicesWord);
        final TableInfo _existingWord = TableInfo.read(db, "word");
        if (! _infoWord.equals(_existingWord)) {
          return new RoomOpenHelper.ValidationResult(false, "word(com.example.core_db.model.WordDb).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
        // Only two columns; id is the primary key and lessonId is a required text column.
        final HashMap<String, TableInfo.Column> _columnsSubunitcompleted = new HashMap<String, TableInfo.Column>(2);
        _columnsSubunitcompleted.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubunitcompleted.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubunitcompleted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubunitcompleted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubunitcompleted = new TableInfo("subunitcompleted", _columnsSubunitcompleted, _foreignKeysSubunitcompleted, _indicesSubunitcompleted);
        final TableInfo _existingSubunitcompleted = TableInfo.read(db, "subunitcompleted");
        if (! _infoSubunitcompleted.equals(_existingSubunitcompleted)) {
          return new RoomOpenHelper.ValidationResult(false, "subunitcompleted(com.example.core_db.model.SubunitCompletedDb).\n"
                  + " Expected:\n" + _infoSubunitcompleted + "\n"
                  + " Found:\n" + _existingSubunitcompleted);
        }
        final HashMap<String, TableInfo.Column> _columnsKnowledge = new HashMap<String, TableInfo.Column>(8);
        _columnsKnowledge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsKnowledge.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsKnowledge.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKnowledge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKnowledge = new TableInfo("knowledge", _columnsKnowledge, _foreignKeysKnowledge, _indicesKnowledge);
        final TableInfo _existingKnowledge = TableInfo.read(db, "knowledge");
        if (! _infoKnowledge.equals(_existingKnowledge)) {
          return new RoomOpenHelper.ValidationResult(false, "knowledge(com.example.core_db.model.KnowledgeDb).\n"
                  + " Expected:\n" + _infoKnowledge + "\n"
                  + " Found:\n" + _existingKnowledge);
        }
        // Training is keyed by subunit, with primary key position 1, rather than by an id column.
        final HashMap<String, TableInfo.Column> _columnsTraining = new HashMap<String, TableInfo.Column>(4);
        _columnsTraining.put("subunit", new TableInfo.Column("subunit", "TEXT", true, 1, null, 1));
        _columnsTraining.put("begin", new TableInfo.Column("begin", "TEXT", true, 0, null, 1));
        // REAL is the expected stored type for grade; a file that stores it as INTEGER fails here.
        _columnsTraining.put("grade", new TableInfo.Column("grade", "REAL", true, 0, null, 1));
        _columnsTraining.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraining = new TableInfo("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
        final TableInfo _existingTraining = TableInfo.read(db, "training");
        if (! _infoTraining.equals(_existingTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "training(com.example.core_db.model.TrainingDb).\n"
                  + " Expected:\n" + _infoTraining + "\n"
                  + " Found:\n" + _existingTraining);
        }
        // Column set identical to exercize, checked separately because the tables are separate.
        final HashMap<String, TableInfo.Column> _columnsTrainingExercise = new HashMap<String, TableInfo.Column>(18);
        _columnsTrainingExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrainingExercise.put("subunitId", new TableInfo.Column("subunitId", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("exercise_type", new TableInfo.Column("exercise_type", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, 1));
        _columnsTrainingExercise.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answers", new TableInfo.Column("correct_answers", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answers_strings", new TableInfo.Column("correct_answers_strings", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("placeholders", new TableInfo.Column("placeholders", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answer", new TableInfo.Column("correct_answer", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answer_index", new TableInfo.Column("correct_answer_index", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("variants", new TableInfo.Column("variants", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("words_a", new TableInfo.Column("words_a", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("words_b", new TableInfo.Column("words_b", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("variants2", new TableInfo.Column("variants2", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", 1));
        _columnsTrainingExercise.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingExercise = new TableInfo("trainingExercise", _columnsTrainingExercise, _foreignKeysTrainingExercise, _indicesTrainingExercise);
        final TableInfo _existingTrainingExercise = TableInfo.read(db, "trainingExercise");
        if (! _infoTrainingExercise.equals(_existingTrainingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "trainingExercise(com.example.core_db.model.TrainingExerciseDb).\n"
                  + " Expected:\n" + _infoTrainingExercise + "\n"
                  + " Found:\n" + _existingTrainingExercise);
        }
        // Reached only when all nine tables matched; a null message accompanies a successful
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bb1082817569b58c633d4d08294fe3c", "7d4432bbee52d3aeba9b40e81918cbd5");
    // Context and name come from the builder configuration passed to this method.
    final Context _context = config.context;
    final String _name = config.name;
    // A null context stops creation here with IllegalArgumentException, before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The trailing false flags (useNoBackupDirectory, allowDataLossOnRecovery) are passed straight to
    // the SupportSQLiteOpenHelper configuration along with the name,
    // which may be null as far as this method checks.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The configured factory turns the delegate-backed configuration into the helper Room uses
    // from here on.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records which tables were written, so observers of those tables can be
   * notified.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table is an FTS shadow table, so the map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist, so there are no view-to-table dependencies to register.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the nine table names whose changes are tracked; every table created in createAllTables() must appear
    // here, and the two empty maps mean there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme","lesson","subunit","exercize","word","subunitcompleted","knowledge","training","trainingExercise");
  }

  /**
   * Deletes every row from all nine tables while keeping their structure. Must run off the main
   * thread. The deletes are all-or-nothing, and afterwards the file is checkpointed and, when
   * possible, compacted.
   */
  @Override
  public void clearAllTables() {
    // Fails straight away when called on the main thread, before the writable database is opened.
    super.assertNotMainThread();
    // Obtains the writable connection that the DELETEs, checkpoint and VACUUM all use.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      assertNotMainThread();
      // Opens the transaction that wraps all nine DELETE statements; the wipe is committed only if
      // every statement succeeds, otherwise endTransaction() ends it without the
      // setTransactionSuccessful() mark.
      super.beginTransaction();
      // DELETE without WHERE empties the table but leaves its definition and the room_master_table
      // identity intact.
      _db.execSQL("DELETE FROM `theme`");
      _db.execSQL("DELETE FROM `lesson`");
      _db.execSQL("DELETE FROM `subunit`");
      // Deleting the rows does not reset AUTOINCREMENT ids, so new exercize rows continue above
      // the previous highest id.
      _db.execSQL("DELETE FROM `exercize`");
      _db.execSQL("DELETE FROM `word`");
      _db.execSQL("DELETE FROM `subunitcompleted`");
      _db.execSQL("DELETE FROM `knowledge`");
      _db.execSQL("DELETE FROM `training`");
      _db.execSQL("DELETE FROM `trainingExercise`");
      // Marks the transaction for commit; if any DELETE throws, this line is skipped and the
      // finally block ends the transaction without committing.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful() was reached;
      // the exception from a failed DELETE still propagates after the finally block.
      super.endTransaction();
      // checkpoint the write-ahead log, then compact the file when no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when inTransaction() reports one still
      // open on this connection, for example when clearAllTables() is called from within an outer transaction.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file to release space freed by the deletes; it runs after the
        // checkpoint so the log contents are already in the main file.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can match
   * each DAO with the converter instances it needs.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, with one entry for each of the fourteen DAO interfaces.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the implementation's static getRequiredConverters(), so the DAO class
    // need not be instantiated here.
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubunitDao.class, SubunitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubunitCompletedDao.class, SubunitCompletedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubunitWithExercisesDao.class, SubunitWithExercisesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonWithSubunitsDao.class, LessonWithSubunitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThemeWithLessonsDao.class, ThemeWithLessonsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubunitWithCompleteDao.class, SubunitWithCompleteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KnowledgeDao.class, KnowledgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrainingDao.class, TrainingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrainingExerciseDao.class, TrainingExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrainingWithExercisesDao.class, TrainingWithExercisesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because no auto-migration needs a spec class; a new HashSet is built on
   * each call.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto-migrations, so the spec map argument is not read.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list; adding to it throws
    // UnsupportedOperationException.
    final List<androidx.room.migration.Migration> _migrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _migrations;
  }
}
