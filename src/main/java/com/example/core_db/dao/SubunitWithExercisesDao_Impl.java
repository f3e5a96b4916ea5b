/*
 * Loads one subunit row by id together with every exercise row whose subunitId matches it, and
 * exposes the pair as a Flow that re-runs the read whenever the subunit or exercize table changes.
 * Inside one transaction, the flow's callable scans the subunit cursor and puts each id into a map
 * as the key of an empty exercise list. It then hands that map to the relationship fetcher, which
 * fills those lists in place from the exercize table. Only after that is the subunit object built
 * from the first row and paired with the list stored under its id. Stored text columns become
 * lists and objects through the one converters instance.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.ExerciseDb;
import com.example.core_db.model.SubunitDb;
import com.example.core_db.model.SubunitWithExercisesDb;
import com.example.core_db.model.TaskDb;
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

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.collection.ArrayMap;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class SubunitWithExercisesDao_Impl implements SubunitWithExercisesDao {
  /**
   * Database the queries run against; it also supplies the transaction calls and the main-thread
   * check used before each read.
   */
  private final RoomDatabase database;

  /**
   * One converter instance shared by every row read in this class, turning stored text columns
   * into content, task, answer, placeholder, word-list and link values.
   */
  private final DbTypeConverters converters = new DbTypeConverters();

  public SubunitWithExercisesDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  /**
   * The id is bound once and the statement is reused on every re-run of the flow. A null id is
   * bound as SQL NULL, and since id = NULL never matches in SQL, the flow then emits null.
   */
  @Override
  public Flow<SubunitWithExercisesDb> getSubunitWithExercizes(String subunitId) {
    final String sql = "Select * from subunit where id = ?";
    final RoomSQLiteQuery sqlStatement = RoomSQLiteQuery.acquire(sql, 1);
    int argIdx = 1;
    if (subunitId == null) {
      sqlStatement.bindNull(argIdx);
    } else {
      sqlStatement.bindString(argIdx, subunitId);
    }
    // The true argument makes Room run call() inside a transaction. The table array lists what is
    // observed: the exercize table is included because the exercise list is read from it.
    return CoroutinesRoom.createFlow(database, true, new String[]{"exercize","subunit"}, new Callable<SubunitWithExercisesDb>() {
      // Returns the pooled query statement only when the callable itself is collected, because the
      // same statement serves every re-run of the flow.
      @Override
      public void finalize() {
        sqlStatement.release();
      }

      @Override
      public SubunitWithExercisesDb call() {
        database.assertNotMainThread();
        // The subunit read and the exercise fetch share one transaction, so both see the same
        // database state.
        database.beginTransaction();
        try {
          final SubunitWithExercisesDb result;
          final Cursor cursor = DBUtil.query(database, sqlStatement, true, null);
          try {
            final int cursorIdxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIdxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int cursorIdxLessonId = CursorUtil.getColumnIndexOrThrow(cursor, "lessonId");
            final int cursorIdxThemeId = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
            final int cursorIdxContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int cursorIdxIsComplteted = CursorUtil.getColumnIndexOrThrow(cursor, "isComplete");
            final int cursorIdxComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "complexity");
            final int cursorIdxPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            // Maps each subunit id to the list its exercises will be added to. Entries start empty
            // here and are filled by the relationship fetcher.
            final ArrayMap<String, ArrayList<ExerciseDb>> tmpMapExerciseDbIdToExerciseDb = new ArrayMap<String, ArrayList<ExerciseDb>>();
            // In this first pass each returned id is registered once, so duplicate ids share one
            // list.
            while (cursor.moveToNext()) {
              final String tmpKey = cursor.getString(cursorIdxId);
              ArrayList<ExerciseDb> tmpExerciseDbCollection = tmpMapExerciseDbIdToExerciseDb.get(tmpKey);
              if (tmpExerciseDbCollection == null) {
                tmpExerciseDbCollection = new ArrayList<ExerciseDb>();
                tmpMapExerciseDbIdToExerciseDb.put(tmpKey, tmpExerciseDbCollection);
              }
            }
            // Puts the cursor back before the first row after the first pass; the build step below
            // reads only the first row.
            cursor.moveToPosition(-1);
            // This must run before the subunit is assembled, because it adds the exercises into
            // the lists held by the map.
            fetchRelationshipExerciseDb(tmpMapExerciseDbIdToExerciseDb);
            // Only the first row is used. With no row the result is null, and the flow emits that
            // null.
            if (cursor.moveToFirst()) {
              final SubunitDb tmpSubunitDb;
              // A row whose every column is null yields a null subunit, but a result object is
              // still built around it.
              if (!(cursor.isNull(cursorIdxId) && cursor.isNull(cursorIdxName) && cursor.isNull(cursorIdxLessonId) && cursor.isNull(cursorIdxThemeId) && cursor.isNull(cursorIdxContent) && cursor.isNull(cursorIdxIsComplteted) && cursor.isNull(cursorIdxComplexity) && cursor.isNull(cursorIdxPosition))) {
                final String tmpId;
                if (cursor.isNull(cursorIdxId)) {
                  tmpId = null;
                } else {
                  tmpId = cursor.getString(cursorIdxId);
                }
                final String tmpName;
                if (cursor.isNull(cursorIdxName)) {
                  tmpName = null;
                } else {
                  tmpName = cursor.getString(cursorIdxName);
                }
                final String tmpLessonId;
                if (cursor.isNull(cursorIdxLessonId)) {
                  tmpLessonId = null;
                } else {
                  tmpLessonId = cursor.getString(cursorIdxLessonId);
                }
                final String tmpThemeId;
                if (cursor.isNull(cursorIdxThemeId)) {
                  tmpThemeId = null;
                } else {
                  tmpThemeId = cursor.getString(cursorIdxThemeId);
                }
                final String _tmp;
                if (cursor.isNull(cursorIdxContent)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(cursorIdxContent);
                }
                // The converter receives null when the content column is null; what it returns in
                // that case is decided by the converter.
                final List<ContentDb> tmpContent = converters.parseContents(_tmp);
                final boolean tmpIsComplteted;
                final int _tmp_1;
                // Booleans are stored as integers, so any non-zero value, for example 1 or 2,
                // reads as true.
                _tmp_1 = cursor.getInt(cursorIdxIsComplteted);
                tmpIsComplteted = _tmp_1 != 0;
                final int tmpComplexity;
                tmpComplexity = cursor.getInt(cursorIdxComplexity);
                final int tmpPosition;
                tmpPosition = cursor.getInt(cursorIdxPosition);
                tmpSubunitDb = new SubunitDb(tmpId,tmpName,tmpLessonId,tmpThemeId,tmpContent,tmpIsComplteted,tmpComplexity,tmpPosition);
              }  else  {
                tmpSubunitDb = null;
              }
              // Looks up the list the fetcher filled under this row's id. If there is none, an
              // empty list is used, so the exercise list passed on is never null.
              ArrayList<ExerciseDb> tmpExerciseDbCollection_1 = tmpMapExerciseDbIdToExerciseDb.get(cursor.getString(cursorIdxId));
              if (tmpExerciseDbCollection_1 == null) {
                tmpExerciseDbCollection_1 = new ArrayList<ExerciseDb>();
              }
              result = new SubunitWithExercisesDb(tmpSubunitDb,tmpExerciseDbCollection_1);
            }  else  {
              result = null;
            }
            // Marks the transaction successful before returning, so endTransaction commits it
            // rather than rolling it back.
            database.setTransactionSuccessful();
            return result;
          } finally {
            cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Fills each list in the map with the exercise rows whose subunitId equals that list's key. An
   * empty map returns at once. An oversized map is split into sub-maps that hold the same list
   * objects, so filling a chunk fills the caller's lists.
   */
  private void fetchRelationshipExerciseDb(final ArrayMap<String, ArrayList<ExerciseDb>> map) {
    final Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: process them in chunks within SQLite's bind parameter limit
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example, with a limit of 999, a map of 2,100 keys is fetched as chunks of 999, 999 and
      // 102 keys.
      ArrayMap<String, ArrayList<ExerciseDb>> tmpInnerMap = new ArrayMap<String, ArrayList<ExerciseDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        // The sub-map stores the caller's list references, not copies, so rows added while
        // fetching a chunk land in the original map's lists.
        tmpInnerMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        if (tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipExerciseDb(tmpInnerMap);
          tmpInnerMap = new ArrayMap<String, ArrayList<ExerciseDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of the limit,
      // nothing is left for this step.
      if (tmpIndex > 0) {
        fetchRelationshipExerciseDb(tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`subunitId`,`exercise_type`,`task`,`content`,`correct_answers`,`correct_answers_strings`,`placeholders`,`answers`,`correct_answer`,`correct_answer_index`,`index`,`variants`,`words_a`,`words_b`,`variants2`,`position`,`link` FROM `exercize` WHERE `subunitId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key; for three keys the statement ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. That order does not matter, because result
    // rows are matched back by their subunitId value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; the calling flow's transaction already covers this query.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no subunitId column, no row can be matched to a key, so the lists are
      // left as they are.
      final int itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subunitId");
      if (itemKeyIndex == -1) {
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
        _tmpKey = _cursor.getString(itemKeyIndex);
        // Rows whose subunitId is not a key in this map are skipped.
        final ArrayList<ExerciseDb> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ExerciseDb _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpSubunitId;
          if (_cursor.isNull(_cursorIndexOfSubunitId)) {
            _tmpSubunitId = null;
          } else {
            _tmpSubunitId = _cursor.getString(_cursorIndexOfSubunitId);
          }
          final String _tmpExerciseType;
          if (_cursor.isNull(_cursorIndexOfExerciseType)) {
            _tmpExerciseType = null;
          } else {
            _tmpExerciseType = _cursor.getString(_cursorIndexOfExerciseType);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTask)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTask);
          }
          final TaskDb _tmpTask = converters.parseTask(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
          }
          final List<ContentDb> _tmpContent = converters.parseContents(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCorrectAnswers);
          }
          final List<CorrectAnswerDb> _tmpCorrectAnswers = converters.parseCorrectAnswers(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCorrectAnswersStrings)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAnswersStrings);
          }
          final List<List<String>> _tmpCorrectAnswersStrings = converters.parseNestedStringList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholders);
          }
          final List<PlaceholderDb> _tmpPlaceholders = converters.parsePlaceholders(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          // The answers, variants, words_a, words_b and variants2 columns all go through the same
          // flat-list splitter. Task, content, nested answers, placeholders and link each have
          // their own parser.
          final List<String> _tmpAnswers = converters.splitFlatList(_tmp_5);
          final int _tmpCorrectAnswer;
          _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
          final int _tmpCorrectAnswerIndex;
          _tmpCorrectAnswerIndex = _cursor.getInt(_cursorIndexOfCorrectAnswerIndex);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfVariants)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfVariants);
          }
          final List<String> _tmpVariants = converters.splitFlatList(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfWordsA)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfWordsA);
          }
          final List<String> _tmpWordsA = converters.splitFlatList(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfWordsB)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfWordsB);
          }
          final List<String> _tmpWordsB = converters.splitFlatList(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfVariants2)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfVariants2);
          }
          final List<String> _tmpVariants2 = converters.splitFlatList(_tmp_9);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfLink);
          }
          final LinkDb _tmpLink = converters.parseLink(_tmp_10);
          _item_1 = new ExerciseDb(_tmpId,_tmpSubunitId,_tmpExerciseType,_tmpTask,_tmpContent,_tmpCorrectAnswers,_tmpCorrectAnswersStrings,_tmpPlaceholders,_tmpAnswers,_tmpCorrectAnswer,_tmpCorrectAnswerIndex,_tmpIndex,_tmpVariants,_tmpWordsA,_tmpWordsB,_tmpVariants2,_tmpPosition,_tmpLink);
          // Rows are appended in cursor order. The query has no ORDER BY, so the order within each
          // list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no required converter classes; the converters used here come from the field created by
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
