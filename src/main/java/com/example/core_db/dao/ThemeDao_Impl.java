/*
 * Stores, clears and observes rows of the theme table. Each write checks it is not on the main
 * thread and runs in its own transaction. Single and list inserts go through one insertion adapter
 * that skips rows whose id already exists, and deleteAll runs a shared DELETE statement.
 * getAllThemes returns a Flow that re-reads the whole table whenever it changes. clearAndAdd runs
 * the interface's default implementation inside one transaction so its steps commit together.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.ThemeDb;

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

@SuppressWarnings("unchecked")
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase database;

  /**
   * Uses INSERT OR IGNORE, so inserting a theme whose id already exists keeps the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter<ThemeDb> insertionAdapterOfThemeDb;

  /**
   * A reusable DELETE statement; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public ThemeDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfThemeDb = new EntityInsertionAdapter<ThemeDb>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `theme` (`id`,`name`,`progress`,`imgUrl`,`isAvailable`,`complexity`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ThemeDb entity) {
        // Bind positions 1 to 6 follow the column order in the INSERT text. Nullable string fields
        // are bound as SQL NULL instead of being passed to bindString.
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
        statement.bindLong(3, entity.getProgress());
        if (entity.getImgUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImgUrl());
        }
        final int _tmp;
        // Stores the flag as 1 or 0, which the non-zero test in getAllThemes reads back as true or
        // false.
        _tmp = entity.isAvailable() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getComplexity());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  theme";
        return _query;
      }
    };
  }

  @Override
  public void addTheme(final ThemeDb theme) {
    // Rejects calls made from inside a suspending transaction or from the main thread before
    // starting its own transaction.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertionAdapterOfThemeDb.insert(theme);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void addThemes(final List<ThemeDb> theme) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Every theme in the list is inserted in one transaction, so if an exception escapes, none
      // of the list's inserts are committed.
      insertionAdapterOfThemeDb.insert(theme);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flow<List<ThemeDb>> getAllThemes() {
    final String sql = "SELECT * FROM theme";
    final RoomSQLiteQuery sqlStatement = RoomSQLiteQuery.acquire(sql, 0);
    // False runs each read without a transaction, unlike the subunit flow; the flow re-emits
    // whenever the theme table changes.
    return CoroutinesRoom.createFlow(database, false, new String[]{"theme"}, new Callable<List<ThemeDb>>() {
      @Override
      public void finalize() {
        sqlStatement.release();
      }

      @Override
      public List<ThemeDb> call() {
        final Cursor cursor = DBUtil.query(database, sqlStatement, false, null);
        try {
          final int cursorIdxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int cursorIdxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int cursorIdxProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
          final int cursorIdxImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
          final int cursorIdxIsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailable");
          final int cursorIdxComplexity = CursorUtil.getColumnIndexOrThrow(cursor, "complexity");
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<ThemeDb> result = new ArrayList<ThemeDb>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ThemeDb item;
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
            final int tmpProgress;
            tmpProgress = cursor.getInt(cursorIdxProgress);
            final String tmpImgUrl;
            if (cursor.isNull(cursorIdxImgUrl)) {
              tmpImgUrl = null;
            } else {
              tmpImgUrl = cursor.getString(cursorIdxImgUrl);
            }
            final boolean tmpIsAvailable;
            final int _tmp;
            _tmp = cursor.getInt(cursorIdxIsAvailable);
            tmpIsAvailable = _tmp != 0;
            final int tmpComplexity;
            tmpComplexity = cursor.getInt(cursorIdxComplexity);
            item = new ThemeDb(tmpId,tmpName,tmpProgress,tmpImgUrl,tmpIsAvailable,tmpComplexity);
            result.add(item);
          }
          return result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  @Override
  public void clearAndAdd(final List<ThemeDb> steps) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Calls the interface default and passes this DAO to it. The surrounding transaction makes
      // everything that default does commit or roll back as one unit.
      ThemeDao.DefaultImpls.clearAndAdd(ThemeDao_Impl.this, steps);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
