/*
 * Stores and reads lesson rows in a SQLite table through Room. Writes go through one insertion
 * adapter and two reusable delete statements. The add and delete methods each run inside a
 * transaction that commits only if their statement finishes without throwing. Reads return
 * coroutine Flows that re-run their query whenever Room reports that the lesson table changed.
 * Each cursor row becomes a LessonDb built from id, name, subtitle, progress, isAvailable,
 * themeId, complexity and position, in that order. clearAndAdd wraps the interface's default body
 * in one transaction so its writes land together.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.LessonDb;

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

public final class LessonDao_Impl implements LessonDao {
    /**
     * Shared by every method: it supplies the transactions, the threading checks and the table
     * invalidation tracking that the Flows react to.
     */
    private final RoomDatabase database;

    /**
     * Binds parameters 1 to 8 by position, so the order of the bind calls must match the column
     * list in createQuery exactly.
     */
    private final EntityInsertionAdapter<LessonDb> insertionAdapterOfLessonDb;

    /**
     * A SharedSQLiteStatement compiles its SQL once and hands out a reused statement, so every
     * acquire must be paired with a release.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * Holds one positional parameter, the theme id, which is rebound on each call before the
     * statement executes.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteByTheme;

    public LessonDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfLessonDb = new EntityInsertionAdapter<LessonDb>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE means a row that collides on a unique key is kept rather
                // than overwritten. Re-adding a lesson therefore leaves the stored one as it is.
                return "INSERT OR IGNORE INTO `lesson` (`id`,`name`,`subtitle`,`progress`,`isAvailable`,`themeId`,`complexity`,`position`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LessonDb entity) {
                // Null strings are written as SQL NULL instead of being passed to bindString. The
                // same pattern repeats for name, subtitle and themeId.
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
                if (entity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubtitle());
                }
                statement.bindLong(4, entity.getProgress());
                // SQLite has no boolean column type, so true is stored as 1 and false as 0. The
                // read side turns any nonzero value back into true.
                final int _tmp = entity.isAvailable() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (entity.getThemeId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThemeId());
                }
                // The int fields complexity and position are widened to long because bindLong is
                // the only integer binder.
                statement.bindLong(7, entity.getComplexity());
                statement.bindLong(8, entity.getPosition());
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lesson";
                return _query;
            }
        };
        this.preparedStmtOfDeleteByTheme = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lesson WHERE themeId = (?)";
                return _query;
            }
        };
    }

    @Override
    public void addLessons(final List<LessonDb> lessons) {
        // Room throws here if the caller is on the main thread or inside a suspending transaction,
        // so callers must use a background thread.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Each list element is inserted in turn inside the transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            // An empty list commits nothing.
            insertionAdapterOfLessonDb.insert(lessons);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. It is released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteByTheme(final String themeId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByTheme.acquire();
        // In SQL, "themeId = NULL" is never true, so passing null binds NULL and deletes no rows.
        if (themeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, themeId);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteByTheme.release(_stmt);
        }
    }

    @Override
    public Flow<List<LessonDb>> getLessonsByTheme(final String id) {
        final String _sql = "SELECT * FROM lesson WHERE themeId = (?)";
        // The query is taken from Room's pool with room for one argument. It is bound once here
        // and reused every time the Flow re-runs the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The callable runs when the Flow is collected and again after each change Room records on
        // the lesson table, emitting a fresh list each time. The false argument means the query is
        // not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"lesson"}, new Callable<List<LessonDb>>() {
            @Override

            public List<LessonDb> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run. getColumnIndexOrThrow
                    // throws if a column is missing, so a schema mismatch fails loudly instead of
                    // reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
                    final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    // The list is presized to the row count. A query that matches nothing yields
                    // an empty list, not null.
                    final List<LessonDb> _result = new ArrayList<LessonDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LessonDb _item;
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
                        // Reverses the 1/0 encoding used on insert, so a stored 2 would also read
                        // as true.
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
                        _item = new LessonDb(_tmpId,_tmpName,_tmpSubtitle,_tmpProgress,_tmpIsAvailable,_tmpThemeId,_tmpComplexity,_tmpPosition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally releases it even when building a row throws.
                    _cursor.close();
                }
            }


            @Override
            public void finalize() {
                // The pooled query must outlive every run of call, so it is released only when the
                // callable itself is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void clearAndAdd(final List<LessonDb> lessons) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The interface's default body runs against this instance inside one outer
            // transaction. Whatever it writes commits together, or rolls back if it throws.
            LessonDao.DefaultImpls.clearAndAdd(LessonDao_Impl.this, lessons);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flow<List<LessonDb>> getAllLessons() {
        final String _sql = "SELECT * FROM lesson";
        // Takes no arguments, so nothing is bound. Otherwise it follows the same path as
        // getLessonsByTheme but returns every row in the table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"lesson"}, new Callable<List<LessonDb>>() {
            @Override

            public List<LessonDb> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
                    final int _cursorIndexOfComplexity = CursorUtil.getColumnIndexOrThrow(_cursor, "complexity");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final List<LessonDb> _result = new ArrayList<LessonDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LessonDb _item;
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
                        _item = new LessonDb(_tmpId,_tmpName,_tmpSubtitle,_tmpProgress,_tmpIsAvailable,_tmpThemeId,_tmpComplexity,_tmpPosition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }


            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The lesson columns map directly to strings, ints and a boolean, so no type converters are
     * needed and the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
