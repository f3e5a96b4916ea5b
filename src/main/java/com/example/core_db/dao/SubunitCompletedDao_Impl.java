/*
 * Records which subunits are complete in the `subunitcompleted` table and reads that record back,
 * with two text columns, `id` and `lessonId`. One insertion adapter is built in the constructor
 * and reused for every write, always inside a transaction. Its statement uses INSERT OR REPLACE,
 * so writing a row whose key clashes with a stored one overwrites that row instead of failing.
 * Reads come in three forms: a Flow that runs its query again each time the table is invalidated,
 * a blocking read of the full list, and a blocking existence check by id.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.SubunitCompletedDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubunitCompletedDao_Impl implements SubunitCompletedDao {
  // Every adapter, query and transaction in this class runs against this one handle.
  private final RoomDatabase __db;

  // Compiled once and reused for each insert; its statement binds `id` to slot 1 and `lessonId` to
  // slot 2.
  private final EntityInsertionAdapter<SubunitCompletedDb> __insertionAdapterOfSubunitCompletedDb;

  public SubunitCompletedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubunitCompletedDb = new EntityInsertionAdapter<SubunitCompletedDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subunitcompleted` (`id`,`lessonId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubunitCompletedDb entity) {
        // A null field is bound with bindNull and never passed to bindString, so a null id or
        // lessonId is stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLessonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLessonId());
        }
      }
    };
  }

  // Returns an empty list because both columns are plain strings and need no type conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addSubunitComplete(final SubunitCompletedDb subunit) {
    // Blocking write: the call is rejected inside a suspending transaction and then on the main
    // thread, both checks coming before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // open a transaction; setTransactionSuccessful() marks it successful and endTransaction() ends it
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful() is never reached and the transaction is ended without being
      // marked successful.
      __insertionAdapterOfSubunitCompletedDb.insert(subunit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SubunitCompletedDb>> getAllSubunitComplete() {
    final String _sql = "SELECT * FROM subunitcompleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches only `subunitcompleted`; each invalidation of that table runs call() again
    // and emits a new list. The false flag means the query does not run inside a wrapping
    // transaction.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"subunitcompleted"}, new Callable<List<SubunitCompletedDb>>() {
      @Override
      public List<SubunitCompletedDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name on each run, so the mapping does not depend on
          // the column order `SELECT *` returns; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<SubunitCompletedDb> _result = new ArrayList<SubunitCompletedDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubunitCompletedDb _item;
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
            _item = new SubunitCompletedDb(_tmpId,_tmpLessonId);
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
  public List<SubunitCompletedDb> getAllSubunitCompleteRaw() {
    final String _sql = "SELECT * FROM subunitcompleted";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread and blocks until every row has been mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final List<SubunitCompletedDb> _result = new ArrayList<SubunitCompletedDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubunitCompletedDb _item;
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
        _item = new SubunitCompletedDb(_tmpId,_tmpLessonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, and in finally, so the pooled query is returned
      // even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public boolean isSubunitComplete(final String id) {
    // EXISTS always yields one row holding 1 or 0; for example, 1 when a row with this id is
    // stored and 0 when none is.
    final String _sql = "SELECT EXISTS(SELECT * FROM subunitcompleted WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so the answer for a null id is
    // false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch covers a cursor with no rows, which is read as false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
