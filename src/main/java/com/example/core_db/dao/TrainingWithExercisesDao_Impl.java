/*
 * Loads one training record for a subunit together with every exercise row that has the same
 * subunit value, as a Flow that re-emits when either the training or the trainingExercise table
 * changes. Each emission runs in a transaction. The training rows are first scanned to collect
 * their subunit keys into a map of empty lists, then a helper fills those lists with one IN query
 * per batch of at most 999 keys. Only then is the first training row turned into the result,
 * paired with its list. The helper maps exercise columns back with DbTypeConverters the same way
 * TrainingExerciseDao_Impl does.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.example.core_db.model.TaskDb;
import com.example.core_db.model.TrainingDb;
import com.example.core_db.model.TrainingExerciseDb;
import com.example.core_db.model.TrainingWithExercisesDb;
import com.example.core_db.model.subtype.ContentDb;
import com.example.core_db.model.subtype.CorrectAnswerDb;
import com.example.core_db.model.subtype.LinkDb;
import com.example.core_db.model.subtype.PlaceholderDb;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingWithExercisesDao_Impl implements TrainingWithExercisesDao {
  // The database behind both the training query and the exercise relation query.
  private final RoomDatabase __db;

  // Used only to parse stored JSON and joined text when the relation helper rebuilds exercises.
  private final DbTypeConverters __converters = new DbTypeConverters();

  public TrainingWithExercisesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<TrainingWithExercisesDb> getTrainingWithExercises(final String subunitId) {
    final String _sql = "Select * from training where subunit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    // true wraps each run in a transaction, and both tables are observed, so inserting or deleting
    // exercises also re-emits even when the training row is unchanged.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"trainingExercise","training"}, new Callable<TrainingWithExercisesDb>() {
      @Override
      public TrainingWithExercisesDb call() {
        __db.assertNotMainThread();
        // The transaction keeps the training query and the exercise query on one consistent view
        // of the data, so a write cannot slip in between them.
        __db.beginTransaction();
        try {
          final TrainingWithExercisesDb _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSubunit = CursorUtil.getColumnIndexOrThrow(_cursor, "subunit");
            final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
            final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            // Keys are subunit values. Each list starts empty and is filled in place by the fetch
            // helper, so the result later receives these same list objects.
            final ArrayMap<String, ArrayList<TrainingExerciseDb>> _collectionTraining_exercise = new ArrayMap<String, ArrayList<TrainingExerciseDb>>();
            // This first pass only gathers keys; duplicate subunit values share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfSubunit);
              ArrayList<TrainingExerciseDb> _tmpTraining_exerciseCollection = _collectionTraining_exercise.get(_tmpKey);
              if (_tmpTraining_exerciseCollection == null) {
                _tmpTraining_exerciseCollection = new ArrayList<TrainingExerciseDb>();
                _collectionTraining_exercise.put(_tmpKey, _tmpTraining_exerciseCollection);
              }
            }
            // Rewinds to before the first row so the rows can be read again after the helper has
            // run its own query.
            _cursor.moveToPosition(-1);
            // Must run after all keys are collected and before the result is built, since the
            // result takes the filled lists.
            __fetchRelationshiptrainingExerciseAscomExampleCoreDbModelTrainingExerciseDb(_collectionTraining_exercise);
            // Only the first training row becomes the result, and later rows are ignored; a
            // subunit with no training row makes this emission null.
            if (_cursor.moveToFirst()) {
              final TrainingDb _tmpTraining;
              // The TrainingDb is built unless all four columns are NULL, which is the only case
              // where the training part of the result is null.
              if (!(_cursor.isNull(_cursorIndexOfSubunit) && _cursor.isNull(_cursorIndexOfBegin) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
                final String _tmpSubunit;
                if (_cursor.isNull(_cursorIndexOfSubunit)) {
                  _tmpSubunit = null;
                } else {
                  _tmpSubunit = _cursor.getString(_cursorIndexOfSubunit);
                }
                final String _tmpBegin;
                if (_cursor.isNull(_cursorIndexOfBegin)) {
                  _tmpBegin = null;
                } else {
                  _tmpBegin = _cursor.getString(_cursorIndexOfBegin);
                }
                final double _tmpGrade;
                // grade is read as a double, and isAvailable is stored as an integer where any
                // non-zero value such as 1 gives true and 0 gives false.
                _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
                final boolean _tmpIsAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
                _tmpIsAvailable = _tmp != 0;
                _tmpTraining = new TrainingDb(_tmpSubunit,_tmpBegin,_tmpGrade,_tmpIsAvailable);
              }  else  {
                _tmpTraining = null;
              }
              ArrayList<TrainingExerciseDb> _tmpTraining_exerciseCollection_1;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSubunit);
              _tmpTraining_exerciseCollection_1 = _collectionTraining_exercise.get(_tmpKey_1);
              // A subunit with no matching exercises still gets a list, an empty one and never
              // null.
              if (_tmpTraining_exerciseCollection_1 == null) {
                _tmpTraining_exerciseCollection_1 = new ArrayList<TrainingExerciseDb>();
              }
              _result = new TrainingWithExercisesDb(_tmpTraining,_tmpTraining_exerciseCollection_1);
            } else {
              _result = null;
            }
            // Marked successful before returning so this read transaction ends normally in the
            // outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is finalized, as the Flow may re-run the statement many
        // times.
        _statement.release();
      }
    });
  }

  // Fills each list in the map with the exercises whose subunitId equals its key; the lists are
  // changed in place and nothing is returned.
  private void __fetchRelationshiptrainingExerciseAscomExampleCoreDbModelTrainingExerciseDb(
      final ArrayMap<String, ArrayList<TrainingExerciseDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all and every list stays as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if (_map.size() > 999) {
      // Each chunk map holds the same list objects as the outer map, so rows added during a
      // chunk's call land in the caller's lists. For 2500 keys the recursive calls take 999, 999
      // and then the remaining 502 keys.
      ArrayMap<String, ArrayList<TrainingExerciseDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<TrainingExerciseDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptrainingExerciseAscomExampleCoreDbModelTrainingExerciseDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TrainingExerciseDb>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiptrainingExerciseAscomExampleCoreDbModelTrainingExerciseDb(_tmpInnerMap);
      }
      // Returns here so the single-query path below never runs with the full oversized key set.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`subunitId`,`exercise_type`,`task`,`content`,`correct_answers`,`correct_answers_strings`,`placeholders`,`answers`,`correct_answer`,`correct_answer_index`,`index`,`variants`,`words_a`,`words_b`,`variants2`,`position`,`link` FROM `trainingExercise` WHERE `subunitId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, for example three keys give IN (?,?,?), and the argument count below
    // matches it.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which an IN list never matches, so that key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a subunitId column the rows cannot be matched to keys, so the lists are left
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subunitId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose subunitId is not a key are skipped; the rest are appended to their list in
        // cursor order.
        final ArrayList<TrainingExerciseDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TrainingExerciseDb _item_1;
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
          // Same column-to-constructor order as the TrainingExerciseDb reads in the exercise DAO.
          _item_1 = new TrainingExerciseDb(_tmpId,_tmpSubunitId,_tmpExercise_type,_tmpTask,_tmpContent,_tmpCorrect_answers,_tmpCorrect_answers_strings,_tmpPlaceholders,_tmpAnswers,_tmpCorrect_answer,_tmpCorrect_answer_index,_tmpIndex,_tmpVariants,_tmpWords_a,_tmpWords_b,_tmpVariants2,_tmpPosition,_tmpLink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  // Empty because the only converter used here is the DbTypeConverters instance the class creates
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
