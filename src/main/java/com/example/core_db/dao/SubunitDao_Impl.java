/*
 * Stores subunits in the `subunit` table and reads them back by lesson, theme or id. The `content`
 * column holds a list of content items turned into a string by DbTypeConverters on write and
 * parsed back on read. Inserts use a shared adapter with INSERT OR IGNORE, and the two delete
 * statements are compiled once and lent out through acquire and release. clearAndAdd runs the
 * interface's default body inside a single outer transaction. Reads are either Flows, which query
 * again whenever anything in `subunit` changes, or blocking calls on the caller's thread that
 * release their pooled query in finally.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.SubunitDb;
import com.example.core_db.model.subtype.ContentDb;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubunitDao_Impl implements SubunitDao {
  // Every adapter, shared statement and transaction in this class runs against this one handle.
  private final RoomDatabase __db;

  // Built once in the constructor; each insert call reuses its compiled statement for every entity
  // in the list.
  private final EntityInsertionAdapter<SubunitDb> __insertionAdapterOfSubunitDb;

  // Compiled once and lent out by acquire(); each use must hand it back with release() so the next
  // caller can bind new arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLesson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the content list to and from the string stored in `content`, through contentsToJson
  // when binding and parseContents when mapping rows.
  private final DbTypeConverters __converters = new DbTypeConverters();

  public SubunitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubunitDb = new EntityInsertionAdapter<SubunitDb>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means re-inserting a subunit with a conflicting key keeps every stored column,
        // including `isComplete`, whatever the new entity carries.
        return "INSERT OR IGNORE INTO `subunit` (`id`,`name`,`lessonId`,`themeId`,`content`,`isComplete`,`complexity`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Slots follow the INSERT column list in order: 1 id, 2 name, 3 lessonId, 4 themeId, 5
      // content, 6 isComplete, 7 complexity, 8 position; moving a column in the SQL means moving
      // its bind too.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubunitDb entity) {
        // The string columns bind NULL for a null field instead of calling bindString with null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLessonId());
        }
        if (entity.getThemeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThemeId());
        }
        // The list is turned into a single string before binding; reads turn it back into a list
        // with parseContents.
        final String _tmp = __converters.contentsToJson(entity.getContent());
        statement.bindString(5, _tmp);
        // SQLite has no boolean type, so isComplete is stored as 1 or 0; on read any non-zero
        // value counts as true.
        final int _tmp_1 = entity.isComplete() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // complexity and position are ints, widened to long for bindLong with no change in value.
        statement.bindLong(7, entity.getComplexity());
        statement.bindLong(8, entity.getPosition());
      }
    };
    this.__preparedStmtOfDeleteByLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subunit WHERE lessonId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table; SQLite table names ignore case, so `SUBUNIT` matches
        // `subunit`.
        final String _query = "DELETE FROM SUBUNIT";
        return _query;
      }
    };
  }

  // Returns an empty list; this class creates its converter itself as the `__converters` field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The lesson's rows are cleared and the new list is added in a single transaction. If either
  // step throws, setTransactionSuccessful() is skipped, the transaction ends unmarked, and readers never see the lesson
  // half replaced.
  @Override
  public void clearAndAdd(final String lessonId, final List<SubunitDb> subunits) {
    // the interface's default body runs inside one transaction
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The default body is given this instance, so any DAO calls it makes run through this class
      // and nest inside the transaction opened above; on Android, a nested transaction that ends
      // without success makes the outer one roll back as well.
      SubunitDao.DefaultImpls.clearAndAdd(this, lessonId, subunits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SubunitDb> subunits) {
    // Same order of guards as the other writes: no suspending transaction, not on the main thread,
    // then one transaction for the whole list.
    __db.assertNotSuspendingTransaction();
    // open a transaction; setTransactionSuccessful() marks it successful and endTransaction() ends it
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes in as one transaction. With OR IGNORE, an entity whose key clashes
      // with a stored row is skipped while the rest are written, and an empty list commits with no
      // change.
      __insertionAdapterOfSubunitDb.insert(subunits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLesson(final String lessonId) {
    // The suspending-transaction check runs before the shared statement is acquired, so a rejected
    // call never takes the statement.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally only after it ends, so the
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLesson.acquire();
    int _argIndex = 1;
    // A null lessonId binds NULL, and `lessonId = NULL` matches no row, so the call deletes
    // nothing.
    if (lessonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lessonId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLesson.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release order as deleteByLesson, with no argument to bind.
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
  public Flow<List<SubunitDb>> getByLesson(final String lessonId) {
    final String _sql = "SELECT * FROM subunit WHERE lessonId = ?";
    // Bound once, before the Flow is built; every later run of call() reuses this same lessonId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    // The Flow watches the whole `subunit` table, so a change to any row, even in another lesson,
    // runs the query again and emits the list again.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"subunit"}, new Callable<List<SubunitDb>>() {
      @Override
      public List<SubunitDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per run, so the mapping does not depend on
          // the column order `SELECT *` returns; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized to the row count; a lesson with no subunits gives an empty list, not null.
          final List<SubunitDb> _result = new ArrayList<SubunitDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubunitDb _item;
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
            final String _tmp;
            // A NULL content column is passed on to parseContents as null, and what the entity
            // then gets is up to the converter.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            final List<ContentDb> _tmpContent;
            _tmpContent = __converters.parseContents(_tmp);
            final boolean _tmpIsComplete;
            final int _tmp_1;
            // The three int columns are read with no null check, unlike the string columns above;
            // for isComplete, a stored 1 gives true and a stored 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_1 != 0;
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // Constructor arguments follow the entity's field order; a new column needs its index
            // lookup, its read and its place here.
            _item = new SubunitDb(_tmpId,_tmpName,_tmpLessonId,_tmpThemeId,_tmpContent,_tmpIsComplete,_tmpComplexity,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is released once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SubunitDb>> getByTheme(final String themeId) {
    // Same mapping as getByLesson, filtered on themeId; a null themeId binds NULL, matches no row,
    // and the Flow emits empty lists.
    final String _sql = "SELECT * FROM subunit WHERE themeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    // Like getByLesson, this Flow emits again on any change to `subunit`, not only to rows in the
    // requested theme.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"subunit"}, new Callable<List<SubunitDb>>() {
      @Override
      public List<SubunitDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<SubunitDb> _result = new ArrayList<SubunitDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubunitDb _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            final List<ContentDb> _tmpContent;
            _tmpContent = __converters.parseContents(_tmp);
            final boolean _tmpIsComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_1 != 0;
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new SubunitDb(_tmpId,_tmpName,_tmpLessonId,_tmpThemeId,_tmpContent,_tmpIsComplete,_tmpComplexity,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is released once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SubunitDb> getById(final String id) {
    // With LIMIT 1 at most one row is read, even if several rows share the id.
    final String _sql = "SELECT * FROM subunit WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Emits one subunit per run; when no row has this id the callable returns null, and that null
    // is emitted too.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"subunit"}, new Callable<SubunitDb>() {
      @Override
      public SubunitDb call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final SubunitDb _result;
          // moveToFirst is false when nothing matches, which gives the null result in the else
          // branch.
          if (_cursor.moveToFirst()) {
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            final List<ContentDb> _tmpContent;
            _tmpContent = __converters.parseContents(_tmp);
            final boolean _tmpIsComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_1 != 0;
            final int _tmpComplexity;
            _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result = new SubunitDb(_tmpId,_tmpName,_tmpLessonId,_tmpThemeId,_tmpContent,_tmpIsComplete,_tmpComplexity,_tmpPosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is released once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SubunitDb> getAllRaw() {
    final String _sql = "SELECT * FROM subunit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read of every subunit on the caller's thread; it waits for the full table to be
    // mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<SubunitDb> _result = new ArrayList<SubunitDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubunitDb _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        final List<ContentDb> _tmpContent;
        _tmpContent = __converters.parseContents(_tmp);
        final boolean _tmpIsComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
        _tmpIsComplete = _tmp_1 != 0;
        final int _tmpComplexity;
        _tmpComplexity = _cursor.getInt(_cursorIndexOfComplexity);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new SubunitDb(_tmpId,_tmpName,_tmpLessonId,_tmpThemeId,_tmpContent,_tmpIsComplete,_tmpComplexity,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, and in finally, so the pooled query is returned
      // even when mapping or conversion throws.
      _statement.release();
    }
  }

  @Override
  public String getNameById(final String id) {
    // Only `name` is selected, so it is column 0 of the cursor.
    final String _sql = "SELECT name FROM subunit WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Null comes back both for a missing row and for a stored NULL name; callers cannot tell
        // the two apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getComplexityById(final String id) {
    // Only `complexity` is selected, so it is column 0 of the cursor.
    final String _sql = "SELECT complexity FROM subunit WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No matching row returns 0, the same value as a stored complexity of 0, so 0 alone does
        // not prove the subunit exists.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
