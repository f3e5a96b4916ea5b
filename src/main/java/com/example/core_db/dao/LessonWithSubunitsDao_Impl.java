/*
 * Reads lesson rows and attaches to each one the subunit rows and the completed-subunit rows whose
 * lessonId equals the lesson's id. Every read, whether one-shot or observed, goes through __query.
 * It walks the lesson cursor twice: first to collect lesson ids as map keys, then, after both
 * relations have been fetched by batched IN queries, to build the results. The observed queries
 * come from __flow, which wraps __query in a transaction and runs it again whenever the lesson,
 * subunit or subunitcompleted table changes.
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

import app.db.converters.DbTypeConverters;

import com.example.core_db.model.LessonDb;
import com.example.core_db.model.LessonWithSubunitsDb;
import com.example.core_db.model.SubunitCompletedDb;
import com.example.core_db.model.SubunitDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Lessons with their subunits and completed-subunit rows, both matched on lessonId; every query
 * reads the lesson rows and both relations in one transaction.
 */
public final class LessonWithSubunitsDao_Impl implements LessonWithSubunitsDao {
  private final RoomDatabase __db;

  /**
   * Used only to turn the stored content text of subunit rows into their content value through
   * parseContents.
   */
  private final DbTypeConverters __converters = new DbTypeConverters();

  public LessonWithSubunitsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking read of one lesson. assertNotSuspendingTransaction rejects a call from inside a
   * suspending transaction. The lesson query and both relation queries run in one transaction, so
   * they see the same state. The method returns null when no row has the id, and only the first
   * row when more than one matches. The statement is released in finally, whether the read
   * succeeds or throws.
   */
  @Override
  public LessonWithSubunitsDb getLessonWithSubunits(final String lessonId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE id = ?", 1);
    _statement.bindString(1, lessonId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<LessonWithSubunitsDb> _rows = __query(_statement);
      __db.setTransactionSuccessful();
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      __db.endTransaction();
      _statement.release();
    }
  }

  /**
   * Emits every lesson, and reads them again after each change to any of the three watched tables.
   */
  @Override
  public Flow<List<LessonWithSubunitsDb>> getAllLessons() {
    return __flow(RoomSQLiteQuery.acquire("SELECT * FROM lesson", 0));
  }

  @Override
  public Flow<List<LessonWithSubunitsDb>> getLessonByTheme(final String themeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE themeId = ?", 1);
    _statement.bindString(1, themeId);
    return __flow(_statement);
  }

  /**
   * Keeps lessons that hold at least one subunit of the given complexity. The IN subquery yields
   * each lesson once: with level 2, a lesson whose subunits have complexities 1, 2 and 2 appears
   * once.
   */
  @Override
  public Flow<List<LessonWithSubunitsDb>> getLessonsByLevel(final int level) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE id IN (SELECT lessonId FROM subunit WHERE complexity = ?)", 1);
    _statement.bindLong(1, level);
    return __flow(_statement);
  }

  /**
   * createFlow runs the Callable again after every change to subunit, subunitcompleted or lesson,
   * and the true flag has Room run it in a transaction context. The Callable also opens its own
   * transaction, so the lesson read and the two relation reads form one consistent snapshot.
   */
  private Flow<List<LessonWithSubunitsDb>> __flow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"subunit", "subunitcompleted", "lesson"}, new Callable<List<LessonWithSubunitsDb>>() {
      @Override
      public List<LessonWithSubunitsDb> call() {
        __db.beginTransaction();
        try {
          final List<LessonWithSubunitsDb> _result = __query(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // The same statement serves every re-run, so it is released only when the Callable is
      // garbage-collected, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Reads the lesson rows of the query and attaches their subunits and completed rows. */
  private List<LessonWithSubunitsDb> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each column index is looked up by name once; a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final ArrayMap<String, ArrayList<SubunitDb>> _collectionSubunits = new ArrayMap<String, ArrayList<SubunitDb>>();
      final ArrayMap<String, ArrayList<SubunitCompletedDb>> _collectionSubunitsCompleted = new ArrayMap<String, ArrayList<SubunitCompletedDb>>();
      // First pass: puts one empty list per lesson id into each map. A lesson with no subunits or
      // no completed rows still gets an empty list, never null, and a repeated id keeps the list
      // made for it first.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionSubunits.containsKey(_tmpKey)) {
          _collectionSubunits.put(_tmpKey, new ArrayList<SubunitDb>());
        }
        if (!_collectionSubunitsCompleted.containsKey(_tmpKey)) {
          _collectionSubunitsCompleted.put(_tmpKey, new ArrayList<SubunitCompletedDb>());
        }
      }
      // Rewinds to before the first row, so the second pass reads the rows from the start again.
      _cursor.moveToPosition(-1);
      // Both fetches must finish before any result is built. Each result takes its lists straight
      // from the maps, and the fetches fill those same lists in place.
      __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_collectionSubunits);
      __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_collectionSubunitsCompleted);
      // One result per lesson row, in cursor order.
      final List<LessonWithSubunitsDb> _result = new ArrayList<LessonWithSubunitsDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // isAvailable is stored as an integer, and any non-zero value reads as true.
        final LessonDb _tmpLesson = new LessonDb(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfSubtitle), _cursor.getInt(_cursorIndexOfProgress), _cursor.getInt(_cursorIndexOfIsAvailable) != 0,
            _cursor.getString(_cursorIndexOfThemeId), _cursor.getInt(_cursorIndexOfComplexity), _cursor.getInt(_cursorIndexOfPosition));
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        _result.add(new LessonWithSubunitsDb(_tmpLesson, _collectionSubunits.get(_tmpKey), _collectionSubunitsCompleted.get(_tmpKey)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /** Fills each list with the subunits whose lessonId is its key, in batches of 999 keys. */
  private void __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(
      final ArrayMap<String, ArrayList<SubunitDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than the bind-parameter limit are split into chunks of that size, and each chunk
    // is fetched by a recursive call. Chunk maps hold the same list objects as _map, so rows added
    // through a chunk reach the caller's lists without copying back. With 2100 keys and a limit of
    // 999, the calls get 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SubunitDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Remainder chunk. When the key count is an exact multiple of the limit this map is empty,
      // and the call returns at the empty check.
      __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_tmpInnerMap);
      return;
    }
    // The columns are listed in a fixed order, so each row below can be read by position 0 to 7
    // instead of by name.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`lessonId`,`themeId`,`content`,`isComplete`,`complexity`,`position` FROM `subunit` WHERE `lessonId` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
    _stringBuilder.append(")");
    // One placeholder per key; the keys are bound in key-set order from index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size());
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a lessonId column, rows cannot be matched to lessons, so every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lessonId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A row whose lessonId is not a key is skipped.
        final ArrayList<SubunitDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          // Positions follow the select list: 4 is content, parsed by the converter, and 5 is
          // isComplete, where non-zero means true.
          _tmpRelation.add(new SubunitDb(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3),
              __converters.parseContents(_cursor.getString(4)), _cursor.getInt(5) != 0, _cursor.getInt(6), _cursor.getInt(7)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /** Fills each list with the completed-subunit rows whose lessonId is its key. */
  private void __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(
      final ArrayMap<String, ArrayList<SubunitCompletedDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // As in the subunit fetch, an empty key set runs no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking works as in the subunit fetch, and the chunks share the caller's list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SubunitCompletedDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitCompletedDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitCompletedDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is the row's id and column 1 its lessonId, which also picks the list the row goes
    // into.
    _stringBuilder.append("SELECT `id`,`lessonId` FROM `subunitcompleted` WHERE `lessonId` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size());
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final ArrayList<SubunitCompletedDb> _tmpRelation = _map.get(_cursor.getString(1));
        if (_tmpRelation != null) {
          _tmpRelation.add(new SubunitCompletedDb(_cursor.getString(0), _cursor.getString(1)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
