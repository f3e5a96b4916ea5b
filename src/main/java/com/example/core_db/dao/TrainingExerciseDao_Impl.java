/*
 * Stores and reads training exercise rows in the trainingExercise table of a RoomDatabase. Writes
 * go through one reusable INSERT OR REPLACE adapter and two shared DELETE statements. Each write
 * runs in its own transaction, and clearAndAdd wraps the interface's default body in one outer
 * transaction so its writes commit together. Reads select rows by subunitId and rebuild each
 * TrainingExerciseDb column by column, turning JSON or joined text back into objects and lists
 * with the same DbTypeConverters instance that serialised them on insert. getByTraining returns a
 * Flow that re-runs the query whenever the table changes, while getExercisesByTraining reads once
 * on the calling thread.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core_db.model.TaskDb;
import com.example.core_db.model.TrainingExerciseDb;
import com.example.core_db.model.subtype.ContentDb;
import com.example.core_db.model.subtype.CorrectAnswerDb;
import com.example.core_db.model.subtype.LinkDb;
import com.example.core_db.model.subtype.PlaceholderDb;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each write method asserts it is not on the main thread before opening its transaction, so
 * callers must run writes on a background thread.
 */
public final class TrainingExerciseDao_Impl implements TrainingExerciseDao {
  /**
   * The one database behind every statement, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call; the INSERT is compiled once and
   * rebound for each entity in the list.
   */
  private final EntityInsertionAdapter<TrainingExerciseDb> __insertionAdapterOfTrainingExerciseDb;

  /**
   * One converter instance serves both directions, so text written by bind is parsed back by the
   * matching methods in the read paths.
   */
  private final DbTypeConverters __converters = new DbTypeConverters();

  /**
   * Shared compiled DELETE for one subunitId; it is acquired before binding and must be released
   * after use, as deleteByTraining does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTraining;

  /**
   * Shared compiled DELETE of the whole table, acquired and released inside deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingExerciseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingExerciseDb = new EntityInsertionAdapter<TrainingExerciseDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key clashes with an existing one overwrite it instead of
        // failing the insert. nullif(?, 0) turns an id of 0 into NULL, leaving the key to the
        // database, while any other id is written as given and can replace the row that already
        // holds it.
        return "INSERT OR REPLACE INTO `trainingExercise` (`id`,`subunitId`,`exercise_type`,`task`,`content`,`correct_answers`,`correct_answers_strings`,`placeholders`,`answers`,`correct_answer`,`correct_answer_index`,`index`,`variants`,`words_a`,`words_b`,`variants2`,`position`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TrainingExerciseDb entity) {
        // Parameter numbers follow the column list one to one, from 1 for id to 18 for link;
        // adding or moving a column means renumbering every bind after it.
        statement.bindLong(1, entity.getId());
        // Nullable text columns are bound as SQL NULL instead of as a string, and the read methods
        // turn NULL back into null.
        if (entity.getSubunitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubunitId());
        }
        if (entity.getExercise_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExercise_type());
        }
        // task is serialised with a Moshi adapter for TaskDb directly, while the other structured
        // fields go through named converter methods; the read side parses it back with parseTask.
        final String _tmp = __converters.moshi.adapter(TaskDb.class).toJson(entity.getTask());
        statement.bindString(4, _tmp);
        final String _tmp_1 = __converters.contentsToJson(entity.getContent());
        statement.bindString(5, _tmp_1);
        final String _tmp_2 = __converters.correctAnswersToJson(entity.getCorrect_answers());
        statement.bindString(6, _tmp_2);
        // correct_answers_strings is a list of lists, so it needs the nested converter rather than
        // the flat join used for plain string lists.
        final String _tmp_3 = __converters.nestedListToJson(entity.getCorrect_answers_strings());
        statement.bindString(7, _tmp_3);
        final String _tmp_4 = __converters.placeholdersToJson(entity.getPlaceholders());
        statement.bindString(8, _tmp_4);
        // Plain string lists (answers, variants, words_a, words_b, variants2) are flattened with
        // joinStrings here and restored with splitFlatList on read.
        final String _tmp_5 = __converters.joinStrings(entity.getAnswers());
        statement.bindString(9, _tmp_5);
        // The three int fields are bound as longs, which widens them without loss.
        statement.bindLong(10, entity.getCorrect_answer());
        statement.bindLong(11, entity.getCorrect_answer_index());
        statement.bindLong(12, entity.getIndex());
        final String _tmp_6 = __converters.joinStrings(entity.getVariants());
        statement.bindString(13, _tmp_6);
        final String _tmp_7 = __converters.joinStrings(entity.getWords_a());
        statement.bindString(14, _tmp_7);
        final String _tmp_8 = __converters.joinStrings(entity.getWords_b());
        statement.bindString(15, _tmp_8);
        final String _tmp_9 = __converters.joinStrings(entity.getVariants2());
        statement.bindString(16, _tmp_9);
        statement.bindLong(17, entity.getPosition());
        final LinkDb _tmpLink = entity.getLink();
        // A missing link is stored as an empty JSON object.
        final String _tmp_10 = _tmpLink == null ? "{}" : __converters.moshi.adapter(LinkDb.class).toJson(_tmpLink);
        statement.bindString(18, _tmp_10);
      }
    };
    // The WHERE uses =, so a NULL subunitId bound into this statement matches no row, since NULL =
    // NULL is not true in SQL.
    this.__preparedStmtOfDeleteByTraining = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trainingExercise where subunitId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trainingExercise";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TrainingExerciseDb> training) {
    // Blocking calls are refused inside a suspending transaction, because this method runs its own
    // transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingExerciseDb.insert(training);
      // Without this mark, the endTransaction() in finally ends the transaction without committing the inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndAdd(final String subunitId, final List<TrainingExerciseDb> training) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      TrainingExerciseDao.DefaultImpls.clearAndAdd(this, subunitId, training);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTraining(final String subunitId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the argument is bound fresh on every call
    // before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTraining.acquire();
    int _argIndex = 1;
    // A null subunitId is bound as NULL, and with the = comparison this deletes nothing.
    if (subunitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subunitId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, including a failed delete, so later calls can
      // reuse the compiled statement.
      __preparedStmtOfDeleteByTraining.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<TrainingExerciseDb>> getByTraining(final String subunitId) {
    final String _sql = "SELECT * FROM  trainingExercise where subunitId = ?";
    // The statement is bound once here and re-run on each emission, so the subunitId stays fixed
    // for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    // false means each run is not wrapped in a transaction; the table name array says which
    // table's changes trigger a fresh run of call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trainingExercise"}, new Callable<List<TrainingExerciseDb>>() {
      @Override
      public List<TrainingExerciseDb> call() {
        // Each run opens a new cursor on the same bound statement and closes it in finally, so no
        // cursor outlives one emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "subunitId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers");
          final int _cursorIndexOfCorrectAnswersStrings = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers_strings");
          final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
          final int _cursorIndexOfCorrectAnswerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer_index");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
          final int _cursorIndexOfWordsA = CursorUtil.getColumnIndexOrThrow(_cursor, "words_a");
          final int _cursorIndexOfWordsB = CursorUtil.getColumnIndexOrThrow(_cursor, "words_b");
          final int _cursorIndexOfVariants2 = CursorUtil.getColumnIndexOrThrow(_cursor, "variants2");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          // Sized to the row count so the list does not grow while filling; zero matching rows
          // give an empty list, not null.
          final List<TrainingExerciseDb> _result = new ArrayList<TrainingExerciseDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrainingExerciseDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSubunitId;
            if (_cursor.isNull(_cursorIndexOfSubunitId)) {
              _tmpSubunitId = null;
            } else {
              _tmpSubunitId = _cursor.getString(_cursorIndexOfSubunitId);
            }
            final String _tmpExercise_type;
            if (_cursor.isNull(_cursorIndexOfExerciseType)) {
              _tmpExercise_type = null;
            } else {
              _tmpExercise_type = _cursor.getString(_cursorIndexOfExerciseType);
            }
            // A NULL column is handed to its converter as null; every JSON or joined column below
            // follows this same read-then-convert pattern.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTask);
            }
            final TaskDb _tmpTask;
            // parseTask is the read counterpart of the Moshi toJson used in bind.
            _tmpTask = __converters.parseTask(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContent);
            }
            final List<ContentDb> _tmpContent;
            _tmpContent = __converters.parseContents(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCorrectAnswers);
            }
            final List<CorrectAnswerDb> _tmpCorrect_answers;
            _tmpCorrect_answers = __converters.parseCorrectAnswers(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswersStrings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAnswersStrings);
            }
            final List<List<String>> _tmpCorrect_answers_strings;
            _tmpCorrect_answers_strings = __converters.parseNestedStringList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholders);
            }
            final List<PlaceholderDb> _tmpPlaceholders;
            _tmpPlaceholders = __converters.parsePlaceholders(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<String> _tmpAnswers;
            // splitFlatList undoes joinStrings from bind; the same pair handles variants, words_a,
            // words_b and variants2 further down.
            _tmpAnswers = __converters.splitFlatList(_tmp_5);
            final int _tmpCorrect_answer;
            _tmpCorrect_answer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final int _tmpCorrect_answer_index;
            _tmpCorrect_answer_index = _cursor.getInt(_cursorIndexOfCorrectAnswerIndex);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVariants)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVariants);
            }
            final List<String> _tmpVariants;
            _tmpVariants = __converters.splitFlatList(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfWordsA)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfWordsA);
            }
            final List<String> _tmpWords_a;
            _tmpWords_a = __converters.splitFlatList(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfWordsB)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfWordsB);
            }
            final List<String> _tmpWords_b;
            _tmpWords_b = __converters.splitFlatList(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfVariants2)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfVariants2);
            }
            final List<String> _tmpVariants2;
            _tmpVariants2 = __converters.splitFlatList(_tmp_9);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLink);
            }
            final LinkDb _tmpLink;
            // parseLink reads back whatever bind stored, including the {} written when an entity
            // had no link.
            _tmpLink = __converters.parseLink(_tmp_10);
            // Argument order must match the TrainingExerciseDb constructor, which is the same
            // field order as the insert column list.
            _item = new TrainingExerciseDb(_tmpId,_tmpSubunitId,_tmpExercise_type,_tmpTask,_tmpContent,_tmpCorrect_answers,_tmpCorrect_answers_strings,_tmpPlaceholders,_tmpAnswers,_tmpCorrect_answer,_tmpCorrect_answer_index,_tmpIndex,_tmpVariants,_tmpWords_a,_tmpWords_b,_tmpVariants2,_tmpPosition,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the Flow may run
      // call() many times against it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TrainingExerciseDb> getExercisesByTraining(final String subunitId) {
    final String _sql = "SELECT * FROM  trainingExercise where subunitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    // Checked before the query so this blocking read is refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "subunitId");
      final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers");
      final int _cursorIndexOfCorrectAnswersStrings = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers_strings");
      final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
      final int _cursorIndexOfCorrectAnswerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer_index");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
      final int _cursorIndexOfWordsA = CursorUtil.getColumnIndexOrThrow(_cursor, "words_a");
      final int _cursorIndexOfWordsB = CursorUtil.getColumnIndexOrThrow(_cursor, "words_b");
      final int _cursorIndexOfVariants2 = CursorUtil.getColumnIndexOrThrow(_cursor, "variants2");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final List<TrainingExerciseDb> _result = new ArrayList<TrainingExerciseDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingExerciseDb _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSubunitId;
        if (_cursor.isNull(_cursorIndexOfSubunitId)) {
          _tmpSubunitId = null;
        } else {
          _tmpSubunitId = _cursor.getString(_cursorIndexOfSubunitId);
        }
        final String _tmpExercise_type;
        if (_cursor.isNull(_cursorIndexOfExerciseType)) {
          _tmpExercise_type = null;
        } else {
          _tmpExercise_type = _cursor.getString(_cursorIndexOfExerciseType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTask);
        }
        final TaskDb _tmpTask;
        _tmpTask = __converters.parseTask(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContent);
        }
        final List<ContentDb> _tmpContent;
        _tmpContent = __converters.parseContents(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCorrectAnswers);
        }
        final List<CorrectAnswerDb> _tmpCorrect_answers;
        _tmpCorrect_answers = __converters.parseCorrectAnswers(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCorrectAnswersStrings)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAnswersStrings);
        }
        final List<List<String>> _tmpCorrect_answers_strings;
        _tmpCorrect_answers_strings = __converters.parseNestedStringList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholders);
        }
        final List<PlaceholderDb> _tmpPlaceholders;
        _tmpPlaceholders = __converters.parsePlaceholders(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
        }
        final List<String> _tmpAnswers;
        _tmpAnswers = __converters.splitFlatList(_tmp_5);
        final int _tmpCorrect_answer;
        _tmpCorrect_answer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
        final int _tmpCorrect_answer_index;
        _tmpCorrect_answer_index = _cursor.getInt(_cursorIndexOfCorrectAnswerIndex);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVariants)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfVariants);
        }
        final List<String> _tmpVariants;
        _tmpVariants = __converters.splitFlatList(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfWordsA)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfWordsA);
        }
        final List<String> _tmpWords_a;
        _tmpWords_a = __converters.splitFlatList(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWordsB)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfWordsB);
        }
        final List<String> _tmpWords_b;
        _tmpWords_b = __converters.splitFlatList(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfVariants2)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfVariants2);
        }
        final List<String> _tmpVariants2;
        _tmpVariants2 = __converters.splitFlatList(_tmp_9);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLink);
        }
        final LinkDb _tmpLink;
        _tmpLink = __converters.parseLink(_tmp_10);
        _item = new TrainingExerciseDb(_tmpId,_tmpSubunitId,_tmpExercise_type,_tmpTask,_tmpContent,_tmpCorrect_answers,_tmpCorrect_answers_strings,_tmpPlaceholders,_tmpAnswers,_tmpCorrect_answer,_tmpCorrect_answer_index,_tmpIndex,_tmpVariants,_tmpWords_a,_tmpWords_b,_tmpVariants2,_tmpPosition,_tmpLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow version, the statement is released as soon as this single read ends, since
      // nothing reuses it.
      _statement.release();
    }
  }

  /**
   * Empty because the only converter this class uses is the DbTypeConverters instance it creates
   * itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
