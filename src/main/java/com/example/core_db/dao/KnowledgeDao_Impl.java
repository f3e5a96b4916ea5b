/*
 * Stores and reads entries of the knowledge table through Room. Author, book and image are written
 * as Moshi JSON and content through the shared converters; on read, all of these are parsed back
 * into objects. Writes assert they are off the main thread and run in a transaction that commits
 * only if no exception escapes. Two reads return Flows, one for a single entry by id and one for
 * all entries sorted by type then name, and each reruns when the knowledge table changes.
 * clearAndAdd wraps the interface's default body in one transaction.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.KnowledgeDb;
import com.example.core_db.model.subtype.ContentDb;
import com.example.core_db.model.subtype.ImageDb;
import com.example.core_db.model.subtype.KnowledgeShortDb;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

public final class KnowledgeDao_Impl implements KnowledgeDao {

    private final RoomDatabase database;
    /**
     * One converter instance serves both binding and row parsing, and its moshi field supplies the
     * JSON adapters.
     */
    private final DbTypeConverters converters = new DbTypeConverters();

    /**
     * Binds each KnowledgeDb to the insert SQL so that addAll can insert a whole list in one call.
     */
    private final EntityInsertionAdapter<KnowledgeDb> __insertionAdapterOfKnowledgeDb;

    /**
     * The shared delete statement is compiled once; every acquire of it is matched by a release in
     * deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public KnowledgeDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfKnowledgeDb = new EntityInsertionAdapter<KnowledgeDb>(__db) {
            @Override
            public String createQuery() {
                // Without nullif, the id is a string key, so OR IGNORE skips a row whose id
                // already exists.
                return "INSERT OR IGNORE INTO `knowledge` (`id`,`type`,`name`,`author`,`book`,`date`,`image`,`content`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final KnowledgeDb value) {
                // Bind positions follow createQuery's column list; id, type, name and date are
                // nullable strings, each stored as NULL when absent.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // author and book both go through a KnowledgeShortDb adapter taken from moshi on
                // each bind, and both are read back with parseKnowledgeShort.
                stmt.bindString(4, converters.moshi.adapter(KnowledgeShortDb.class).toJson(value.getAuthor()));
                stmt.bindString(5, converters.moshi.adapter(KnowledgeShortDb.class).toJson(value.getBook()));
                if (value.getDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDate());
                }
                stmt.bindString(7, converters.moshi.adapter(ImageDb.class).toJson(value.getImage()));
                // content uses the same contentsToJson packing as the exercize table and is read
                // back with parseContents.
                stmt.bindString(8, converters.contentsToJson(value.getContent()));
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM knowledge";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because conversions are done through the converters field, not through
     * converter classes registered with Room.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearAndAdd(final List<KnowledgeDb> newChats) {
        // The interface's default clearAndAdd runs inside this transaction, so if it throws, none
        // of its writes are kept.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            KnowledgeDao.DefaultImpls.clearAndAdd(this, newChats);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void addAll(final List<KnowledgeDb> chats) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The list goes in as one transaction, and an ignored row does not abort it: inserting
            // three rows where one breaks a constraint stores two and still commits.
            __insertionAdapterOfKnowledgeDb.insert(chats);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is released in finally after endTransaction, so it returns for reuse even
        // when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flow<KnowledgeDb> getById(final String sectionId) {
        // The match uses =, so a null sectionId is bound as NULL, never matches, and makes the
        // Flow emit null.
        final String _sql = "SELECT * FROM knowledge WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sectionId);
        }
        // false runs the query outside a transaction; any change to the knowledge table reruns it,
        // so the Flow emits again even when the matching row did not change.
        return CoroutinesRoom.createFlow(database, false, new String[]{"knowledge"}, new Callable<KnowledgeDb>() {
            @Override
            public KnowledgeDb call() {
                // Each run opens a new cursor, and the finally block closes it even when parsing
                // throws.
                final Cursor _cursor = DBUtil.query(KnowledgeDao_Impl.this.database, _statement, false, null);
                try {
                    // Columns are located by name on each run, and any missing column throws
                    // before a row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final KnowledgeDb _result;
                    // Only the first row is read; ids are unique on insert, so at most one row
                    // matches.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final KnowledgeShortDb _tmpAuthor;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // parseKnowledgeShort receives null for a NULL column; its result for null
                        // is decided in DbTypeConverters.
                        _tmpAuthor = converters.parseKnowledgeShort(_tmp);
                        final KnowledgeShortDb _tmpBook;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBook)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfBook);
                        }
                        _tmpBook = converters.parseKnowledgeShort(_tmp_1);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final ImageDb _tmpImage;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImage);
                        }
                        _tmpImage = converters.parseImage(_tmp_2);
                        final List<ContentDb> _tmpContent;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfContent);
                        }
                        _tmpContent = converters.parseContents(_tmp_3);
                        // Arguments follow KnowledgeDb's constructor order, which matches the
                        // insert's column order: id, type, name, author, book, date, image,
                        // content.
                        _result = new KnowledgeDb(_tmpId,_tmpType,_tmpName,_tmpAuthor,_tmpBook,_tmpDate,_tmpImage,_tmpContent);
                    } else {
                        // With no matching row the Flow emits null, so collectors of getById must
                        // accept a null KnowledgeDb.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound statement serves every rerun of this Flow and goes back to Room's pool
                // only when the callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<KnowledgeDb>> getAll() {
        // Rows are sorted by type, then by name, so the pairs (b, x), (a, z), (a, y) come out as
        // (a, y), (a, z), (b, x); the query has no bind arguments.
        final String _sql = "SELECT * FROM knowledge ORDER BY type, name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"knowledge"}, new Callable<List<KnowledgeDb>>() {
            @Override
            public List<KnowledgeDb> call() {
                final Cursor _cursor = DBUtil.query(KnowledgeDao_Impl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // The list is sized to the row count, and an empty table gives an empty list,
                    // not null.
                    final List<KnowledgeDb> _result = new ArrayList<KnowledgeDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final KnowledgeDb _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final KnowledgeShortDb _tmpAuthor;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        _tmpAuthor = converters.parseKnowledgeShort(_tmp);
                        final KnowledgeShortDb _tmpBook;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBook)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfBook);
                        }
                        _tmpBook = converters.parseKnowledgeShort(_tmp_1);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final ImageDb _tmpImage;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImage);
                        }
                        _tmpImage = converters.parseImage(_tmp_2);
                        final List<ContentDb> _tmpContent;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfContent);
                        }
                        _tmpContent = converters.parseContents(_tmp_3);
                        // The row mapping repeats the one in getById, so a change to columns or
                        // converters has to be made in both places.
                        _item = new KnowledgeDb(_tmpId,_tmpType,_tmpName,_tmpAuthor,_tmpBook,_tmpDate,_tmpImage,_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query statement is released once, when the callable is finalized, not after
                // each run.
                _statement.release();
            }
        });
    }
}
