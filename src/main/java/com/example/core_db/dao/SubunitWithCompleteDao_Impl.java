/*
 * Reads subunit rows, either by lesson, by exact complexity, by complexity up to a level, or all
 * of them, and pairs each row with the subunitcompleted row that has the same id. Every query goes
 * through __flow, which runs again on any change to either table. The subunit cursor is read once
 * to seed a map from subunit ids to null. One batched IN query then fills the map, and a second
 * pass over the cursor builds the pairs.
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

import com.example.core_db.model.SubunitCompletedDb;
import com.example.core_db.model.SubunitDb;
import com.example.core_db.model.SubunitWithCompleteDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Subunits with their completion row, which shares the subunit's id; a subunit without one gets
 * null. Each emission reads both tables in one transaction.
 */
public final class SubunitWithCompleteDao_Impl implements SubunitWithCompleteDao {
  private final RoomDatabase __db;

  private final DbTypeConverters __converters = new DbTypeConverters();

  public SubunitWithCompleteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<SubunitWithCompleteDb>> getByLesson(final String lessonId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subunit WHERE lessonId = ?", 1);
    _statement.bindString(1, lessonId);
    return __flow(_statement);
  }

  @Override
  public Flow<List<SubunitWithCompleteDb>> getAll() {
    return __flow(RoomSQLiteQuery.acquire("SELECT * FROM subunit", 0));
  }

  /**
   * Matches one complexity exactly.
   */
  @Override
  public Flow<List<SubunitWithCompleteDb>> getByLevel(final int level) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subunit WHERE complexity = ?", 1);
    _statement.bindLong(1, level);
    return __flow(_statement);
  }

  /**
   * Matches every complexity up to the level: with level 2, subunits of complexity 1 and 2 both
   * appear, while getByLevel(2) returns only the 2s.
   */
  @Override
  public Flow<List<SubunitWithCompleteDb>> getAllToLevel(final int level) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subunit WHERE complexity <= ?", 1);
    _statement.bindLong(1, level);
    return __flow(_statement);
  }

  /**
   * Re-runs on changes to subunit or subunitcompleted. The statement is kept for every re-run and
   * is released only in finalize.
   */
  private Flow<List<SubunitWithCompleteDb>> __flow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"subunitcompleted", "subunit"}, new Callable<List<SubunitWithCompleteDb>>() {
      @Override
      public List<SubunitWithCompleteDb> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
            final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // Every subunit id is seeded with null. The fetch replaces a value only for ids that
            // have a completion row, so every other subunit keeps null.
            final ArrayMap<String, SubunitCompletedDb> _collectionSubunitCompletedDb = new ArrayMap<String, SubunitCompletedDb>();
            while (_cursor.moveToNext()) {
              _collectionSubunitCompletedDb.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinds the cursor so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_collectionSubunitCompletedDb);
            final List<SubunitWithCompleteDb> _result = new ArrayList<SubunitWithCompleteDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubunitDb _tmpSubunit = new SubunitDb(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                  _cursor.getString(_cursorIndexOfLessonId), _cursor.getString(_cursorIndexOfThemeId),
                  __converters.parseContents(_cursor.getString(_cursorIndexOfContent)), _cursor.getInt(_cursorIndexOfIsComplete) != 0,
                  _cursor.getInt(_cursorIndexOfComplexity), _cursor.getInt(_cursorIndexOfPosition));
              // The completion row is looked up by the same id that seeded the map.
              _result.add(new SubunitWithCompleteDb(_tmpSubunit, _collectionSubunitCompletedDb.get(_cursor.getString(_cursorIndexOfId))));
            }
            // The transaction is marked successful only after all pairs are built. An exception
            // while reading skips this line, and endTransaction then rolls back.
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Puts the completion row of each subunit id in the map under that id, in batches of 999 keys. */
  private void __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(
      final ArrayMap<String, SubunitCompletedDb> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Here the fetch replaces map values instead of filling shared lists. Each chunk's results
    // must therefore be copied back into _map with putAll; without that, _map would keep null for
    // every id in the chunk. With 1500 ids, a chunk of 999 is fetched and copied back, then the
    // remaining 501.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SubunitCompletedDb> _tmpInnerMap = new ArrayMap<String, SubunitCompletedDb>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
          _map.putAll((java.util.Map<String, SubunitCompletedDb>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SubunitCompletedDb>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Remainder chunk. For an exact multiple of the limit it is empty, and the recursive call
      // returns without a query.
      __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
      _map.putAll((java.util.Map<String, SubunitCompletedDb>) _tmpInnerMap);
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matched on id, not on lessonId: a completion row belongs to the subunit with the same id.
    _stringBuilder.append("SELECT `id`,`lessonId` FROM `subunitcompleted` WHERE `id` IN (");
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
        final String _tmpKey = _cursor.getString(0);
        // Ids that were not asked for are skipped, so the map never gains new keys.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, new SubunitCompletedDb(_tmpKey, _cursor.getString(1)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
