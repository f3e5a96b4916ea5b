/*
 * Loads every theme together with its lessons, and each lesson's subunits and completion records,
 * as a Flow that re-runs whenever any of the four tables changes. getAllThemes reads the theme
 * rows, gathers their ids into a map of empty lesson lists, and hands that map to the lesson
 * fetcher, which fills those lists in place. The lesson fetcher builds two maps keyed by lesson id
 * in the same way and has the subunit and completion fetchers fill them. Each level sends one IN
 * query per batch of up to 999 keys instead of one query per parent row. The whole read runs
 * inside one transaction, so all four tables are read in one consistent state.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.LessonDb;
import com.example.core_db.model.LessonWithSubunitsDb;
import com.example.core_db.model.SubunitCompletedDb;
import com.example.core_db.model.SubunitDb;
import com.example.core_db.model.ThemeDb;
import com.example.core_db.model.ThemeWithLessonsDb;
import com.example.core_db.model.subtype.ContentDb;

import androidx.collection.ArrayMap;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ThemeWithLessonsDao_Impl implements ThemeWithLessonsDao {
  /**
   * Database handle used by the Flow's callable and by all three relation fetchers.
   */
  private final RoomDatabase __db;

  /**
   * Used only to turn the subunit content column's text into a list of ContentDb.
   */
  private final DbTypeConverters __converters = new DbTypeConverters();

  public ThemeWithLessonsDao_Impl(final RoomDatabase database) {
    this.__db = database;
  }

  @Override
  public Flow<List<ThemeWithLessonsDb>> getAllThemes() {
    final String _sql = "SELECT * FROM  theme";
    // Acquired once when the Flow is built and reused by every re-run of call below; it is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs each query in a transaction. The table array lists the tables the Flow
    // observes: a write to any of subunit, subunitcompleted, lesson or theme triggers a fresh
    // list, because the nested lessons, subunits and completion records come from those tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"subunit",
        "subunitcompleted","lesson","theme"}, new Callable<List<ThemeWithLessonsDb>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ThemeWithLessonsDb> call() {
        __db.assertNotMainThread();
        // The theme query and the three relation queries run in this one transaction, so lessons
        // and subunits match the theme rows read here.
        __db.beginTransaction();
        try {
          // This cursor is read twice, once to collect ids and once to build results, so it must
          // be able to move back to the start.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
            // Maps each theme id to the list that will hold its lessons. A duplicate id maps to
            // one shared list.
            final ArrayMap<String, ArrayList<LessonWithSubunitsDb>> _collectionlessonAscomExampleCoreDbModelLessonWithSubunitsDb = new ArrayMap<String, ArrayList<LessonWithSubunitsDb>>();
            // First pass: only registers each theme id with an empty list and builds no objects
            // yet.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<LessonWithSubunitsDb> _tmpLessonWithSubunitsDb = _collectionlessonAscomExampleCoreDbModelLessonWithSubunitsDb.get(_tmpKey);
              if (_tmpLessonWithSubunitsDb == null) {
                _tmpLessonWithSubunitsDb = new ArrayList<LessonWithSubunitsDb>();
                _collectionlessonAscomExampleCoreDbModelLessonWithSubunitsDb.put(_tmpKey, _tmpLessonWithSubunitsDb);
              }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because each ThemeWithLessonsDb below takes its
            // list straight from this map and the lists are filled in place.
            __fetchRelationshiplessonAscomExampleCoreDbModelLessonWithSubunitsDb(_collectionlessonAscomExampleCoreDbModelLessonWithSubunitsDb);
            // Presized to the row count; each row adds exactly one entry, so the result has one
            // entry per theme row.
            final List<ThemeWithLessonsDb> _result = new ArrayList<ThemeWithLessonsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ThemeDb _tmpTheme;
              // A theme object is built only if at least one of the six columns is non-null; if
              // all are null the theme is null, but the row still adds an entry with its lesson
              // list.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfComplexity)) {
                _tmpTheme = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final boolean _tmpIsAvailable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
                // Stored as an integer: 0 gives false and any other value, such as 1, gives true.
                _tmpIsAvailable = _tmp != 0;
                final int _tmpComplexity;
                _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
                _tmpTheme = new ThemeDb(_tmpId,_tmpName,_tmpProgress,_tmpImgUrl,_tmpIsAvailable,_tmpComplexity);
              }
              // Looks up by the same id string that the first pass used as a key.
              final ArrayList<LessonWithSubunitsDb> _tmpLessonWithSubunitsDb_1 = _collectionlessonAscomExampleCoreDbModelLessonWithSubunitsDb.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<LessonWithSubunitsDb> _tmpLessonWithSubunitsDb_2;
              // Falls back to a fresh empty list when the map has no entry, so the lesson list
              // handed on is never null.
              if (_tmpLessonWithSubunitsDb_1 != null) {
                _tmpLessonWithSubunitsDb_2 = _tmpLessonWithSubunitsDb_1;
              } else {
                _tmpLessonWithSubunitsDb_2 = new ArrayList<LessonWithSubunitsDb>();
              }
              _result.add(new ThemeWithLessonsDb(_tmpTheme,_tmpLessonWithSubunitsDb_2));
            }
            // Marks the transaction successful just before returning. Without this, endTransaction
            // in the finally block would roll it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, since this finally block runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Fills each list in _map with the lessons whose themeId equals that list's key, building each
   * lesson's subunit and completion lists first. It changes only the lists passed in and returns
   * nothing.
   */
  private void __fetchRelationshiplessonAscomExampleCoreDbModelLessonWithSubunitsDb(
      final ArrayMap<String, ArrayList<LessonWithSubunitsDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once; otherwise the query would end up as an IN clause with no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound arguments, so large key sets are queried in chunks of 999.
    if (_map.size() > 999) {
      // The chunk map holds the same list objects as _map, so lessons added through a chunk land
      // in the caller's lists.
      ArrayMap<String, ArrayList<LessonWithSubunitsDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<LessonWithSubunitsDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Sends each full chunk of 999 keys through a recursive call. For example, 2500 keys go as
        // chunks of 999 and 999, and the remaining 502 are sent by the check after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshiplessonAscomExampleCoreDbModelLessonWithSubunitsDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LessonWithSubunitsDb>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplessonAscomExampleCoreDbModelLessonWithSubunitsDb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are named in the query, so the lookups below find them whatever the table's column
    // order.
    _stringBuilder.append("SELECT `id`,`name`,`subtitle`,`progress`,`isAvailable`,`themeId`,`complexity`,`position` FROM `lesson` WHERE `themeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas. For example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at index 1 because SQLite parameters
    // are 1-based. A null key is bound as NULL, which no themeId matches under IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read twice like the theme cursor: first for lesson ids, then for results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "themeId");
      // If the result has no themeId column, returns before reading any rows, so every list in
      // _map stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Both maps are keyed by lesson id: one gathers subunits and the other gathers completion
      // records for each lesson row in this batch.
      final ArrayMap<String, ArrayList<SubunitDb>> _collectionsubunitAscomExampleCoreDbModelSubunitDb = new ArrayMap<String, ArrayList<SubunitDb>>();
      final ArrayMap<String, ArrayList<SubunitCompletedDb>> _collectionsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb = new ArrayMap<String, ArrayList<SubunitCompletedDb>>();
      // First pass: registers each lesson id in both maps with empty lists.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<SubunitDb> _tmpSubunitDb = _collectionsubunitAscomExampleCoreDbModelSubunitDb.get(_tmpKey);
        if (_tmpSubunitDb == null) {
          _tmpSubunitDb = new ArrayList<SubunitDb>();
          _collectionsubunitAscomExampleCoreDbModelSubunitDb.put(_tmpKey, _tmpSubunitDb);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        ArrayList<SubunitCompletedDb> _tmpSubunitCompletedDb = _collectionsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb.get(_tmpKey_1);
        if (_tmpSubunitCompletedDb == null) {
          _tmpSubunitCompletedDb = new ArrayList<SubunitCompletedDb>();
          _collectionsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb.put(_tmpKey_1, _tmpSubunitCompletedDb);
        }
      }
      _cursor.moveToPosition(-1);
      // Both nested fetches must finish before the second pass, because the LessonWithSubunitsDb
      // objects built there take these lists directly.
      __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_collectionsubunitAscomExampleCoreDbModelSubunitDb);
      __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_collectionsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb);
      while (_cursor.moveToNext()) {
        // Finds the theme's list by this row's themeId; a row with no matching key is skipped.
        final ArrayList<LessonWithSubunitsDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation == null) {
          continue;
        }
        final LessonDb _tmpLesson;
        // The lesson is null only when all eight columns are null. The row still adds an entry to
        // its theme's list.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfThemeId) && _cursor.isNull(_cursorIndexOfComplexity) && _cursor.isNull(_cursorIndexOfPosition)) {
          _tmpLesson = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final boolean _tmpIsAvailable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
          // Any nonzero stored value gives true.
          _tmpIsAvailable = _tmp != 0;
          final String _tmpThemeId;
          if (_cursor.isNull(_cursorIndexOfThemeId)) {
            _tmpThemeId = null;
          } else {
            _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
          }
          final int _tmpComplexity;
          _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _tmpLesson = new LessonDb(_tmpId,_tmpName,_tmpSubtitle,_tmpProgress,_tmpIsAvailable,_tmpThemeId,_tmpComplexity,_tmpPosition);
        }
        // Subunit and completion lists are looked up by lesson id; a missing entry becomes an
        // empty list, so neither list is ever null.
        final ArrayList<SubunitDb> _tmpSubunitDb_1 = _collectionsubunitAscomExampleCoreDbModelSubunitDb.get(_cursor.getString(_cursorIndexOfId));
        final ArrayList<SubunitDb> _tmpSubunitDb_2;
        if (_tmpSubunitDb_1 != null) {
          _tmpSubunitDb_2 = _tmpSubunitDb_1;
        } else {
          _tmpSubunitDb_2 = new ArrayList<SubunitDb>();
        }
        final ArrayList<SubunitCompletedDb> _tmpSubunitCompletedDb_1 = _collectionsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb.get(_cursor.getString(_cursorIndexOfId));
        final ArrayList<SubunitCompletedDb> _tmpSubunitCompletedDb_2;
        if (_tmpSubunitCompletedDb_1 != null) {
          _tmpSubunitCompletedDb_2 = _tmpSubunitCompletedDb_1;
        } else {
          _tmpSubunitCompletedDb_2 = new ArrayList<SubunitCompletedDb>();
        }
        // Lessons are appended in the order SQLite returns them. The query has no ORDER BY, and
        // position is only stored here, never used to sort.
        _tmpRelation.add(new LessonWithSubunitsDb(_tmpLesson,_tmpSubunitDb_2,_tmpSubunitCompletedDb_2));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the subunits whose lessonId equals that list's key, using the
   * same empty-map check and 999-key batching as the lesson fetcher. It needs only one pass, since
   * subunits have no nested relations here.
   */
  private void __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(
      final ArrayMap<String, ArrayList<SubunitDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound arguments, so large key sets are queried in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<SubunitDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitDb>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsubunitAscomExampleCoreDbModelSubunitDb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`lessonId`,`themeId`,`content`,`isComplete`,`complexity`,`position` FROM `subunit` WHERE `lessonId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the lesson cursor, this one is read once, forward only.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lessonId");
      // With no lessonId column in the result, returns before reading rows and leaves every list
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      while (_cursor.moveToNext()) {
        // Rows whose lessonId is not a key in this batch are skipped.
        final ArrayList<SubunitDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation == null) {
          continue;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpThemeId;
        if (_cursor.isNull(_cursorIndexOfThemeId)) {
          _tmpThemeId = null;
        } else {
          _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        }
        final List<ContentDb> _tmpContent;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // Passes the stored text, or null when the column is NULL, to the converter, which turns
        // it into the subunit's content list.
        _tmpContent = __converters.parseContents(_tmp);
        final boolean _tmpIsComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
        // Stored as an integer; 0 is false and any other value is true.
        _tmpIsComplete = _tmp_1 != 0;
        final int _tmpComplexity;
        _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Appended in cursor order; position is stored on the subunit but not used to order the
        // list.
        _tmpRelation.add(new SubunitDb(_tmpId,_tmpName,_tmpLessonId,_tmpThemeId,_tmpContent,_tmpIsComplete,_tmpComplexity,_tmpPosition));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the completion records whose lessonId equals that list's key. It
   * uses the same empty-map check and 999-key batching and reads each row in a single forward
   * pass.
   */
  private void __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(
      final ArrayMap<String, ArrayList<SubunitCompletedDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound arguments, so large key sets are queried in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<SubunitCompletedDb>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitCompletedDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SubunitCompletedDb>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsubunitcompletedAscomExampleCoreDbModelSubunitCompletedDb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Reads only the two columns that SubunitCompletedDb holds.
    _stringBuilder.append("SELECT `id`,`lessonId` FROM `subunitcompleted` WHERE `lessonId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lessonId");
      // With no lessonId column, returns before reading rows and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      while (_cursor.moveToNext()) {
        final ArrayList<SubunitCompletedDb> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation == null) {
          continue;
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        // Appended in cursor order without sorting; each record keeps its own id and lesson id.
        _tmpRelation.add(new SubunitCompletedDb(_tmpId,_tmpLessonId));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists no converter classes to be supplied from outside; the converter used here is created
   * directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
