/*
 * Stores and reads rows of the word table. Each write is a blocking call in its own transaction,
 * and clearAndAdd wraps the interface's default body in one outer transaction. Reads come in two
 * kinds: flows built by __flow, which run again on any change to word or lesson, and one-shot
 * lists built by __list. Both kinds map rows through __read. The theme-filtered reads choose words
 * through a subquery on lesson that matches the bound strings against lesson.themeId.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core_db.model.WordDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the word table; rows are read by lesson, by the themes of their lessons, or by a
 * substring of either text.
 */
public final class WordDao_Impl implements WordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordDb> __insertionAdapterOfWordDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLesson;

  public WordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE: a row that breaks a uniqueness constraint is skipped rather than replacing
    // the stored row, and the rest of the list is still inserted.
    this.__insertionAdapterOfWordDb = new EntityInsertionAdapter<WordDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `word` (`id`,`lessonId`,`en`,`ru`,`isAvailable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WordDb entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getLessonId());
        statement.bindString(3, entity.getEn());
        statement.bindString(4, entity.getRu());
        // isAvailable is stored as 1 or 0.
        statement.bindLong(5, entity.isAvailable() ? 1 : 0);
      }
    };
    // One compiled delete statement, acquired and released on each call so it can be reused.
    this.__preparedStmtOfDeleteByLesson = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM word WHERE lessonId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole list goes in under one transaction, so an exception part way through rolls back
   * every row of this call.
   */
  @Override
  public void insert(final List<WordDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLesson(final String lessonId) {
    __db.assertNotSuspendingTransaction();
    // Released in finally, so the shared statement is free for the next call even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLesson.acquire();
    _stmt.bindString(1, lessonId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLesson.release(_stmt);
    }
  }

  /**
   * The interface's default clearAndAdd runs inside this one transaction. Its steps therefore
   * commit together, and an exception rolls all of them back.
   */
  @Override
  public void clearAndAdd(final String lessonId, final List<WordDb> list) {
    __db.beginTransaction();
    try {
      WordDao.DefaultImpls.clearAndAdd(this, lessonId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each bound string is matched against lesson.themeId, so the result holds the words of every
   * lesson in those themes. The word's own isAvailable is not checked.
   */
  @Override
  public Flow<List<WordDb>> getAvailable(final List<String> lessonIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word WHERE lessonId IN (SELECT id FROM lesson WHERE themeId in (");
    StringUtil.appendPlaceholders(_stringBuilder, lessonIds.size());
    _stringBuilder.append("))");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), lessonIds.size());
    __bindAll(_statement, 1, lessonIds);
    // This flow reads without a transaction around the query.
    return __flow(_statement, false);
  }

  /**
   * Blocking read of every word row, with no filter.
   */
  @Override
  public List<WordDb> getAvailableRaw() {
    return __list(RoomSQLiteQuery.acquire("SELECT * FROM word", 0));
  }

  @Override
  public Flow<List<WordDb>> getByName(final String name, final List<String> lessonIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word WHERE lessonId IN (SELECT id FROM lesson WHERE themeId in (");
    StringUtil.appendPlaceholders(_stringBuilder, lessonIds.size());
    // The query text is bound twice after the theme list, once for en and once for ru. With three
    // themes, placeholders 1 to 3 take the themes and 4 and 5 the text, so the statement holds 3 +
    // 2 arguments. The '%' on each side makes it a substring match, and SQLite's LIKE ignores
    // ASCII case.
    _stringBuilder.append(")) AND (en LIKE '%' || ? || '%' OR ru LIKE '%' || ? || '%')");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), lessonIds.size() + 2);
    final int _argIndex = __bindAll(_statement, 1, lessonIds);
    _statement.bindString(_argIndex, name);
    _statement.bindString(_argIndex + 1, name);
    // Unlike the other word flows, this read runs inside a transaction.
    return __flow(_statement, true);
  }

  @Override
  public Flow<List<WordDb>> getByLesson(final String lessonId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE lessonId = ?", 1);
    _statement.bindString(1, lessonId);
    return __flow(_statement, false);
  }

  /**
   * Blocking form of getByLesson; its statement is freed right after the single read.
   */
  @Override
  public List<WordDb> getByLessonRaw(final String lessonId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE lessonId = ?", 1);
    _statement.bindString(1, lessonId);
    return __list(_statement);
  }

  /** Binds the strings from index _argIndex on and returns the next free index. */
  private static int __bindAll(final RoomSQLiteQuery _statement, int _argIndex, final List<String> values) {
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _argIndex;
  }

  /**
   * Every flow runs again when word or lesson changes, even one that reads only word. With
   * inTransaction false the Callable reads directly; with true it wraps the read in a transaction.
   */
  private Flow<List<WordDb>> __flow(final RoomSQLiteQuery _statement, final boolean inTransaction) {
    return CoroutinesRoom.createFlow(__db, inTransaction, new String[] {"word", "lesson"}, new Callable<List<WordDb>>() {
      @Override
      public List<WordDb> call() {
        if (!inTransaction) {
          return __read(_statement);
        }
        __db.beginTransaction();
        try {
          final List<WordDb> _result = __read(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // The statement serves every re-run, so it is released only when the Callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read: the statement is released in finally right after its single use, unlike the
   * flows, which keep theirs.
   */
  private List<WordDb> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __read(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<WordDb> __read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final List<WordDb> _result = new ArrayList<WordDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new WordDb(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLessonId),
            _cursor.getString(_cursorIndexOfEn), _cursor.getString(_cursorIndexOfRu), _cursor.getInt(_cursorIndexOfIsAvailable) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
