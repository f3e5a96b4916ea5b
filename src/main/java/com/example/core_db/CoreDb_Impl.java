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

import app.coroutines.g_2;
import app.coroutines.m_2;
import app.coroutines.s_2;

import t1.e_2;

public final class CoreDb_Impl extends CoreDb {
  public volatile ThemeDao _themeDao;

  public volatile LessonDao _lessonDao;

  public volatile SubunitDao _subunitDao;

  public volatile ExerciseDao _exerciseDao;

  public volatile WordDao _wordDao;

  public volatile SubunitCompletedDao _subunitCompletedDao;

  public volatile SubunitWithExercisesDao _subunitWithExercisesDao;

  public volatile LessonWithSubunitsDao _lessonWithSubunitsDao;

  public volatile ThemeWithLessonsDao _themeWithLessonsDao;

  public volatile SubunitWithCompleteDao _subunitWithCompleteDao;

  public volatile KnowledgeDao _knowledgeDao;

  public volatile TrainingDao _trainingDao;

  public volatile TrainingExerciseDao _trainingExerciseDao;

  public volatile TrainingWithExercisesDao _trainingWithExercisesDao;

  @Override
  public ThemeDao getThemeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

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

  @Override
  public v1.c_2 e(g_2 config) {
    // The 5 passed here is the schema version; raising it without a matching entry in the list
    // returned by f() leaves no migration path for databases created at version 5.
    final s_2 _openHelper = new s_2(config, new s_2.a_2(5) {
      @Override
      public void a(v1.a_2 db) {
        db.n("CREATE TABLE IF NOT EXISTS `theme` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `lesson` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `progress` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `themeId` TEXT NOT NULL, `complexity` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `subunit` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `themeId` TEXT NOT NULL, `content` TEXT NOT NULL, `isComplete` INTEGER NOT NULL, `complexity` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The table name is spelled "exercize" in every statement and in d(); renaming it in only
        // one place breaks the schema check in g() and the invalidation tracking.
        db.n("CREATE TABLE IF NOT EXISTS `exercize` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subunitId` TEXT NOT NULL, `exercise_type` TEXT NOT NULL, `task` TEXT, `content` TEXT NOT NULL, `correct_answers` TEXT NOT NULL, `correct_answers_strings` TEXT NOT NULL, `placeholders` TEXT NOT NULL, `answers` TEXT NOT NULL, `correct_answer` INTEGER NOT NULL, `correct_answer_index` INTEGER NOT NULL, `index` INTEGER NOT NULL, `variants` TEXT NOT NULL, `words_a` TEXT NOT NULL, `words_b` TEXT NOT NULL, `variants2` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `link` TEXT)");
        db.n("CREATE TABLE IF NOT EXISTS `word` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `en` TEXT NOT NULL, `ru` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `subunitcompleted` (`id` TEXT NOT NULL, `lessonId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `knowledge` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `book` TEXT NOT NULL, `date` TEXT NOT NULL, `image` TEXT, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key of training is the subunit text column, so there is at most one training
        // row per subunit; inserting a second row with the same subunit conflicts with the
        // existing one.
        db.n("CREATE TABLE IF NOT EXISTS `training` (`subunit` TEXT NOT NULL, `begin` TEXT NOT NULL, `grade` REAL NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`subunit`))");
        db.n("CREATE TABLE IF NOT EXISTS `trainingExercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subunitId` TEXT NOT NULL, `exercise_type` TEXT NOT NULL, `task` TEXT, `content` TEXT NOT NULL, `correct_answers` TEXT NOT NULL, `correct_answers_strings` TEXT NOT NULL, `placeholders` TEXT NOT NULL, `answers` TEXT NOT NULL, `correct_answer` INTEGER NOT NULL, `correct_answer_index` INTEGER NOT NULL, `index` INTEGER NOT NULL, `variants` TEXT NOT NULL, `words_a` TEXT NOT NULL, `words_b` TEXT NOT NULL, `variants2` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `link` TEXT)");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the s_2 constructor below; if
        // the table list or any column changes without both being updated together, the stored
        // identity no longer matches on the next open.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bb1082817569b58c633d4d08294fe3c')");
      }

      @Override
      public void b(v1.a_2 db) {
        db.n("DROP TABLE IF EXISTS `theme`");
        db.n("DROP TABLE IF EXISTS `lesson`");
        db.n("DROP TABLE IF EXISTS `subunit`");
        db.n("DROP TABLE IF EXISTS `exercize`");
        db.n("DROP TABLE IF EXISTS `word`");
        db.n("DROP TABLE IF EXISTS `subunitcompleted`");
        db.n("DROP TABLE IF EXISTS `knowledge`");
        db.n("DROP TABLE IF EXISTS `training`");
        db.n("DROP TABLE IF EXISTS `trainingExercise`");
        // Each stored callback is only checked for null here; none of them is invoked after the
        // tables are dropped.
        if (CoreDb_Impl.this.g != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDb_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(v1.a_2 db) {
        // As in b(), the loop only null-checks each callback and calls nothing on it.
        if (CoreDb_Impl.this.g != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoreDb_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(v1.a_2 db) {
        // The connection is stored before l(db) and the callbacks run, so code reached from those
        // steps already sees it through field a.
        CoreDb_Impl.this.a = db;
        // The callbacks in g are invoked only after l(db) has run against the freshly opened
        // connection.
        CoreDb_Impl.this.l(db);
        if (CoreDb_Impl.this.g != null) {
          for (int _i = 0, _size = CoreDb_Impl.this.g.size(); _i < _size; _i++) {
            CoreDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void f(v1.a_2 db) {
        // Called before migrations run; the work is done entirely by t1.c_2.a.
        t1.c_2.a(db);
      }

      @Override
      public void e(v1.a_2 db) {
      }

      // Validates the live schema table by table and returns on the first mismatch, so the message
      // names only the first table that differs and later tables are not checked.
      @Override
      public s_2.b_2 g(v1.a_2 db) {
        // Each entry records name, declared type, not-null flag, position in the primary key (1
        // for the key column, 0 otherwise), default value and a source flag; any difference from
        // the actual table makes equals() fail.
        final HashMap<String, e_2.a_2> _columnsTheme = new HashMap<String, e_2.a_2>(6);
        _columnsTheme.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTheme.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsTheme.put("progress", new e_2.a_2("progress", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("imgUrl", new e_2.a_2("imgUrl", "TEXT", true, 0, null, 1));
        _columnsTheme.put("isAvailable", new e_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("complexity", new e_2.a_2("complexity", "INTEGER", true, 0, null, 1));
        // An empty set means the check also fails if an existing table has a foreign key or index
        // that the expected description does not list.
        final HashSet<e_2.b_2> _foreignKeysTheme = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTheme = new HashSet<e_2.d_2>(0);
        final e_2 _infoTheme = new e_2("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final e_2 _existingTheme = e_2.a(db, "theme");
        if (! _infoTheme.equals(_existingTheme)) {
          return new s_2.b_2(false, "theme(com.example.core_db.model.ThemeDb).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, e_2.a_2> _columnsLesson = new HashMap<String, e_2.a_2>(8);
        _columnsLesson.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLesson.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsLesson.put("subtitle", new e_2.a_2("subtitle", "TEXT", true, 0, null, 1));
        _columnsLesson.put("progress", new e_2.a_2("progress", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("isAvailable", new e_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("themeId", new e_2.a_2("themeId", "TEXT", true, 0, null, 1));
        _columnsLesson.put("complexity", new e_2.a_2("complexity", "INTEGER", true, 0, null, 1));
        // The default "0" here must stay in step with "DEFAULT 0" in the CREATE statement for
        // lesson; dropping either side makes the two descriptions unequal.
        _columnsLesson.put("position", new e_2.a_2("position", "INTEGER", true, 0, "0", 1));
        final HashSet<e_2.b_2> _foreignKeysLesson = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesLesson = new HashSet<e_2.d_2>(0);
        final e_2 _infoLesson = new e_2("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final e_2 _existingLesson = e_2.a(db, "lesson");
        if (! _infoLesson.equals(_existingLesson)) {
          return new s_2.b_2(false, "lesson(com.example.core_db.model.LessonDb).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        final HashMap<String, e_2.a_2> _columnsSubunit = new HashMap<String, e_2.a_2>(8);
        _columnsSubunit.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSubunit.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("lessonId", new e_2.a_2("lessonId", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("themeId", new e_2.a_2("themeId", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsSubunit.put("isComplete", new e_2.a_2("isComplete", "INTEGER", true, 0, null, 1));
        _columnsSubunit.put("complexity", new e_2.a_2("complexity", "INTEGER", true, 0, null, 1));
        _columnsSubunit.put("position", new e_2.a_2("position", "INTEGER", true, 0, "0", 1));
        final HashSet<e_2.b_2> _foreignKeysSubunit = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSubunit = new HashSet<e_2.d_2>(0);
        final e_2 _infoSubunit = new e_2("subunit", _columnsSubunit, _foreignKeysSubunit, _indicesSubunit);
        final e_2 _existingSubunit = e_2.a(db, "subunit");
        if (! _infoSubunit.equals(_existingSubunit)) {
          return new s_2.b_2(false, "subunit(com.example.core_db.model.SubunitDb).\n"
                  + " Expected:\n" + _infoSubunit + "\n"
                  + " Found:\n" + _existingSubunit);
        }
        final HashMap<String, e_2.a_2> _columnsExercize = new HashMap<String, e_2.a_2>(18);
        _columnsExercize.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsExercize.put("subunitId", new e_2.a_2("subunitId", "TEXT", true, 0, null, 1));
        _columnsExercize.put("exercise_type", new e_2.a_2("exercise_type", "TEXT", true, 0, null, 1));
        // task is the only nullable column besides link in this table, matching the missing NOT
        // NULL on both in the CREATE statement.
        _columnsExercize.put("task", new e_2.a_2("task", "TEXT", false, 0, null, 1));
        _columnsExercize.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answers", new e_2.a_2("correct_answers", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answers_strings", new e_2.a_2("correct_answers_strings", "TEXT", true, 0, null, 1));
        _columnsExercize.put("placeholders", new e_2.a_2("placeholders", "TEXT", true, 0, null, 1));
        _columnsExercize.put("answers", new e_2.a_2("answers", "TEXT", true, 0, null, 1));
        _columnsExercize.put("correct_answer", new e_2.a_2("correct_answer", "INTEGER", true, 0, null, 1));
        _columnsExercize.put("correct_answer_index", new e_2.a_2("correct_answer_index", "INTEGER", true, 0, null, 1));
        _columnsExercize.put("index", new e_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsExercize.put("variants", new e_2.a_2("variants", "TEXT", true, 0, null, 1));
        _columnsExercize.put("words_a", new e_2.a_2("words_a", "TEXT", true, 0, null, 1));
        _columnsExercize.put("words_b", new e_2.a_2("words_b", "TEXT", true, 0, null, 1));
        _columnsExercize.put("variants2", new e_2.a_2("variants2", "TEXT", true, 0, null, 1));
        _columnsExercize.put("position", new e_2.a_2("position", "INTEGER", true, 0, "0", 1));
        _columnsExercize.put("link", new e_2.a_2("link", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysExercize = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesExercize = new HashSet<e_2.d_2>(0);
        final e_2 _infoExercize = new e_2("exercize", _columnsExercize, _foreignKeysExercize, _indicesExercize);
        final e_2 _existingExercize = e_2.a(db, "exercize");
        if (! _infoExercize.equals(_existingExercize)) {
          return new s_2.b_2(false, "exercize(com.example.core_db.model.ExerciseDb).\n"
                  + " Expected:\n" + _infoExercize + "\n"
                  + " Found:\n" + _existingExercize);
        }
        final HashMap<String, e_2.a_2> _columnsWord = new HashMap<String, e_2.a_2>(5);
        _columnsWord.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsWord.put("lessonId", new e_2.a_2("lessonId", "TEXT", true, 0, null, 1));
        _columnsWord.put("en", new e_2.a_2("en", "TEXT", true, 0, null, 1));
        _columnsWord.put("ru", new e_2.a_2("ru", "TEXT", true, 0, null, 1));
        _columnsWord.put("isAvailable", new e_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysWord = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesWord = new HashSet<e_2.d_2>(0);
        final e_2 _infoWord = new e_2("word", _columnsWord, _foreignKeysWord, _indicesWord);
        final e_2 _existingWord = e_2.a(db, "word");
        if (! _infoWord.equals(_existingWord)) {
          return new s_2.b_2(false, "word(com.example.core_db.model.WordDb).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
        final HashMap<String, e_2.a_2> _columnsSubunitcompleted = new HashMap<String, e_2.a_2>(2);
        _columnsSubunitcompleted.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSubunitcompleted.put("lessonId", new e_2.a_2("lessonId", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSubunitcompleted = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSubunitcompleted = new HashSet<e_2.d_2>(0);
        final e_2 _infoSubunitcompleted = new e_2("subunitcompleted", _columnsSubunitcompleted, _foreignKeysSubunitcompleted, _indicesSubunitcompleted);
        final e_2 _existingSubunitcompleted = e_2.a(db, "subunitcompleted");
        if (! _infoSubunitcompleted.equals(_existingSubunitcompleted)) {
          return new s_2.b_2(false, "subunitcompleted(com.example.core_db.model.SubunitCompletedDb).\n"
                  + " Expected:\n" + _infoSubunitcompleted + "\n"
                  + " Found:\n" + _existingSubunitcompleted);
        }
        final HashMap<String, e_2.a_2> _columnsKnowledge = new HashMap<String, e_2.a_2>(8);
        _columnsKnowledge.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsKnowledge.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("author", new e_2.a_2("author", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("book", new e_2.a_2("book", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("date", new e_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsKnowledge.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsKnowledge.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysKnowledge = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesKnowledge = new HashSet<e_2.d_2>(0);
        final e_2 _infoKnowledge = new e_2("knowledge", _columnsKnowledge, _foreignKeysKnowledge, _indicesKnowledge);
        final e_2 _existingKnowledge = e_2.a(db, "knowledge");
        if (! _infoKnowledge.equals(_existingKnowledge)) {
          return new s_2.b_2(false, "knowledge(com.example.core_db.model.KnowledgeDb).\n"
                  + " Expected:\n" + _infoKnowledge + "\n"
                  + " Found:\n" + _existingKnowledge);
        }
        final HashMap<String, e_2.a_2> _columnsTraining = new HashMap<String, e_2.a_2>(4);
        _columnsTraining.put("subunit", new e_2.a_2("subunit", "TEXT", true, 1, null, 1));
        _columnsTraining.put("begin", new e_2.a_2("begin", "TEXT", true, 0, null, 1));
        _columnsTraining.put("grade", new e_2.a_2("grade", "REAL", true, 0, null, 1));
        _columnsTraining.put("isAvailable", new e_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTraining = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTraining = new HashSet<e_2.d_2>(0);
        final e_2 _infoTraining = new e_2("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
        final e_2 _existingTraining = e_2.a(db, "training");
        if (! _infoTraining.equals(_existingTraining)) {
          return new s_2.b_2(false, "training(com.example.core_db.model.TrainingDb).\n"
                  + " Expected:\n" + _infoTraining + "\n"
                  + " Found:\n" + _existingTraining);
        }
        final HashMap<String, e_2.a_2> _columnsTrainingExercise = new HashMap<String, e_2.a_2>(18);
        _columnsTrainingExercise.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTrainingExercise.put("subunitId", new e_2.a_2("subunitId", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("exercise_type", new e_2.a_2("exercise_type", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("task", new e_2.a_2("task", "TEXT", false, 0, null, 1));
        _columnsTrainingExercise.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answers", new e_2.a_2("correct_answers", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answers_strings", new e_2.a_2("correct_answers_strings", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("placeholders", new e_2.a_2("placeholders", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("answers", new e_2.a_2("answers", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answer", new e_2.a_2("correct_answer", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("correct_answer_index", new e_2.a_2("correct_answer_index", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("index", new e_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsTrainingExercise.put("variants", new e_2.a_2("variants", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("words_a", new e_2.a_2("words_a", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("words_b", new e_2.a_2("words_b", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("variants2", new e_2.a_2("variants2", "TEXT", true, 0, null, 1));
        _columnsTrainingExercise.put("position", new e_2.a_2("position", "INTEGER", true, 0, "0", 1));
        _columnsTrainingExercise.put("link", new e_2.a_2("link", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTrainingExercise = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTrainingExercise = new HashSet<e_2.d_2>(0);
        final e_2 _infoTrainingExercise = new e_2("trainingExercise", _columnsTrainingExercise, _foreignKeysTrainingExercise, _indicesTrainingExercise);
        final e_2 _existingTrainingExercise = e_2.a(db, "trainingExercise");
        if (! _infoTrainingExercise.equals(_existingTrainingExercise)) {
          return new s_2.b_2(false, "trainingExercise(com.example.core_db.model.TrainingExerciseDb).\n"
                  + " Expected:\n" + _infoTrainingExercise + "\n"
                  + " Found:\n" + _existingTrainingExercise);
        }
        // Reached only when all nine tables match exactly.
        return new s_2.b_2(true, null);
      }
    }, "7bb1082817569b58c633d4d08294fe3c", "7d4432bbee52d3aeba9b40e81918cbd5");
    final Context _context = config.b;
    final String _name = config.c;
    // The context is checked only after the open helper above has been built, so a null context
    // still fails before any SQLite helper is requested from the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The trailing false is passed straight to the v1.c_2.b_2 configuration along with the name,
    // which may be null as far as this method checks.
    final v1.c_2.b_2 _sqliteConfig = new v1.c_2.b_2(_context, _name, _openHelper, false);
    final v1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the nine table names whose changes are tracked; every table created in a() must appear
    // here, and the two empty maps mean there are no shadow tables or views.
    return new m_2(this, _shadowTablesMap, _viewTables, "theme","lesson","subunit","exercize","word","subunitcompleted","knowledge","training","trainingExercise");
  }

  @Override
  public void c() {
    // Takes the base-class guard before touching the writable database; the table wipe below runs
    // only after it passes.
    super.a();
    final v1.a_2 _db = d.g0();
    try {
      a();
      // Opens the transaction that wraps all nine DELETE statements; the wipe is committed only if
      // every statement succeeds, otherwise k() ends it without the p() mark.
      super.j();
      // Tables are emptied, not dropped, so the schema and the identity hash row in
      // room_master_table stay intact and the open-time check still passes afterwards.
      _db.n("DELETE FROM `theme`");
      _db.n("DELETE FROM `lesson`");
      _db.n("DELETE FROM `subunit`");
      _db.n("DELETE FROM `exercize`");
      _db.n("DELETE FROM `word`");
      _db.n("DELETE FROM `subunitcompleted`");
      _db.n("DELETE FROM `knowledge`");
      _db.n("DELETE FROM `training`");
      _db.n("DELETE FROM `trainingExercise`");
      super.p();
    } finally {
      super.k();
      // checkpoint the write-ahead log, then compact the file when no transaction is open
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when L() reports one still open
      // on this connection, for example when c() is called from within an outer transaction.
      if (!_db.L()) {
        _db.n("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    // Maps each DAO interface to the converter classes its generated implementation asks for; a
    // DAO left out of this map is given no converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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

  @Override
  public Set<Class<? extends s1.a_2>> g(
      ) {
    // Always empty, so no auto-migration spec classes are registered.
    final HashSet<Class<? extends s1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends s1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<s1.b_2> f(
      Map<Class<? extends s1.a_2>, s1.a_2> autoMigrationSpecsMap) {
    // Returns an empty fixed-size list: no auto-migrations are defined, so a version change has to
    // be covered by migrations supplied elsewhere.
    final List<s1.b_2> _migrations = Arrays.asList(new s1.b_2[0]);
    return _migrations;
  }
}
