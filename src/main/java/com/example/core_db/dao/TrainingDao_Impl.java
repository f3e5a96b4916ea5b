/*
 * Stores training rows keyed by subunit id, each with a begin string, a numeric grade and an
 * availability flag. It offers bulk insert, clear-and-replace, delete-all, an existence check,
 * grade and availability updates, and three reads. The update and delete statements are built once
 * in the constructor and reused, and every write runs in its own transaction. getAll and getById
 * return Flows that re-run whenever the training table changes, while getAllTrainings, exists and
 * getGradeById read once on the calling thread.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.TrainingDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingDao_Impl implements TrainingDao {
  private final RoomDatabase __db;

  // Writes a list of TrainingDb rows; the four values are bound in the column order of its INSERT.
  private final EntityInsertionAdapter<TrainingDb> __insertionAdapterOfTrainingDb;

  // Each shared statement is compiled once and reused. Every acquire must be paired with a
  // release, and the methods below release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfSetGradeById;

  private final SharedSQLiteStatement __preparedStmtOfSetIsAvailableById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingDao_Impl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfTrainingDb = new EntityInsertionAdapter<TrainingDb>(database) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means a row whose key already exists is kept, not replaced.
        return "INSERT OR IGNORE INTO `training` (`subunit`,`begin`,`grade`,`isAvailable`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrainingDb entity) {
        // A null subunit or begin is bound as SQL NULL, not as a string.
        if (entity.getSubunit() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSubunit());
        }
        if (entity.getBegin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBegin());
        }
        // Grade is stored as a floating-point value, read back with getDouble.
        statement.bindDouble(3, entity.getGrade());
        final int _tmp;
        // Stored as 1 for true and 0 for false; the readers below treat any nonzero value as true.
        _tmp = entity.isAvailable() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfSetGradeById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE training SET grade=? WHERE subunit=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsAvailableById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE training SET isAvailable=? WHERE subunit=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM training";
        return _query;
      }
    };
  }

  @Override
  public void addAll(final List<TrainingDb> data) {
    // Fails fast if called from inside a coroutine-based transaction, since this method blocks its
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an exception rolls back the whole list. Rows whose key
      // already exists are skipped, not overwritten.
      __insertionAdapterOfTrainingDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndAdd(final List<TrainingDb> data) {
    // Unlike the other writes, this one has no suspending-transaction check; it only forbids the
    // main thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction.
      TrainingDao.DefaultImpls.clearAndAdd(this, data);
      // Reached only if the default implementation did not throw, so the clear and the add are
      // committed together or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and handed back after it ends, in the finally block,
    // so the statement is freed even if the delete throws.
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
  public boolean exists(final String subunitId) {
    // EXISTS always returns one row holding 0 or 1, so the check needs no row count.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM training WHERE subunit = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // 1 gives true; the false branch covers an empty cursor, so the method never throws for an
      // unknown id.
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

  @Override
  public Flow<List<TrainingDb>> getAll() {
    final String _sql = "SELECT * FROM training ORDER BY subunit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the theme Flow, this one queries without a transaction and observes only the training
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"training"}, new Callable<List<TrainingDb>>() {
      @Override
      public void finalize() {
        // Releases the shared query only when the callable is collected, since each emission
        // reuses it.
        _statement.release();
      }

      @Override
      public List<TrainingDb> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubunit = CursorUtil.getColumnIndexOrThrow(_cursor, "subunit");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          // Rows arrive sorted by subunit because of the ORDER BY, and the list keeps that order.
          final List<TrainingDb> _result = new ArrayList<TrainingDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrainingDb _item;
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
            _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            final boolean _tmpAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpAvailable = _tmp != 0;
            _item = new TrainingDb(_tmpSubunit,_tmpBegin,_tmpGrade,_tmpAvailable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<TrainingDb> getAllTrainings() {
    final String _sql = "SELECT * FROM training ORDER BY subunit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubunit = CursorUtil.getColumnIndexOrThrow(_cursor, "subunit");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final List<TrainingDb> _result = new ArrayList<TrainingDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingDb _item;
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
        _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpAvailable = _tmp != 0;
        _item = new TrainingDb(_tmpSubunit,_tmpBegin,_tmpGrade,_tmpAvailable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<TrainingDb> getById(final String subunitId) {
    final String _sql = "SELECT * FROM training WHERE subunit=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    // The id is bound once here and reused by every re-run of the Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"training"}, new Callable<TrainingDb>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public TrainingDb call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubunit = CursorUtil.getColumnIndexOrThrow(_cursor, "subunit");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final TrainingDb _result;
          // Only the first row is used. With no match, such as an unknown id, call returns null
          // for that emission.
          if (_cursor.moveToFirst()) {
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
            _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            final boolean _tmpAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpAvailable = _tmp != 0;
            _result = new TrainingDb(_tmpSubunit,_tmpBegin,_tmpGrade,_tmpAvailable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public double getGradeById(final String subunitId) {
    final String _sql = "SELECT grade FROM training WHERE subunit=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subunitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subunitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An unknown id returns 0.0, the same value as a stored grade of 0.0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setGradeById(final String subunitId, final double grade) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGradeById.acquire();
    // Grade goes into the first placeholder and the id into the second, matching "SET grade=?
    // WHERE subunit=?".
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, grade);
    _argIndex = 2;
    if (subunitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subunitId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetGradeById.release(_stmt);
    }
  }

  @Override
  public void setIsAvailableById(final String subunitId, final boolean isAvailable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsAvailableById.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, the same encoding used by the insert adapter.
    _tmp = isAvailable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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
      __preparedStmtOfSetIsAvailableById.release(_stmt);
    }
  }

  // Lists no converter classes, since this DAO maps its columns directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
