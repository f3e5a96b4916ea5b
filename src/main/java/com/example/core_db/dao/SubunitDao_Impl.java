package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.SubunitDb;
import com.example.core_db.model.subtype.ContentDb;

import app.db.converters.DbTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines.i_2;
import app.coroutines.r_2;
import app.coroutines.t_2;
import app.coroutines.w_2;

import t1.b_2;
import t1.c_2;

import v1.f_2;

import yf.d_2;

/**
 * Generated data-access class for the `subunit` table. `content` is stored as one JSON text column
 * through `DbTypeConverters`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubunitDao_Impl implements SubunitDao {
  private final r_2 __db;

  private final i_2<SubunitDb> __insertionAdapterOfSubunitDb;

  private final w_2 __preparedStmtOfDeleteByLesson;

  private final w_2 __preparedStmtOfDeleteAll;

  private final DbTypeConverters __converters = new DbTypeConverters();

  public SubunitDao_Impl(final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubunitDb = new i_2<SubunitDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means re-inserting a subunit with a conflicting key overwrites every column,
        // including `isComplete`. A refreshed subunit list therefore resets completion to whatever
        // the new entity carries.
        return "INSERT OR REPLACE INTO `subunit` (`id`,`name`,`lessonId`,`themeId`,`content`,`isComplete`,`complexity`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final SubunitDb entity) {
        if (entity.getId() == null) {
          statement.z(1);
        } else {
          statement.o(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.z(2);
        } else {
          statement.o(2, entity.getName());
        }
        if (entity.getLessonId() == null) {
          statement.z(3);
        } else {
          statement.o(3, entity.getLessonId());
        }
        if (entity.getThemeId() == null) {
          statement.z(4);
        } else {
          statement.o(4, entity.getThemeId());
        }
        // The content list is always written through the converter, with no null branch. Its JSON
        // form is what `parseContents` reads back when the row is loaded.
        final String _tmp = __converters.contentsToJson(entity.getContent());
        statement.o(5, _tmp);
        // SQLite has no boolean type, so completion is stored as 1 or 0. Reads treat any nonzero
        // value as true.
        final int _tmp_1 = entity.isComplete() ? 1 : 0;
        statement.V(6, _tmp_1);
        statement.V(7, entity.getComplexity());
        statement.V(8, entity.getPosition());
      }
    };
    this.__preparedStmtOfDeleteByLesson = new w_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subunit WHERE lessonId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new w_2(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `SUBUNIT` refers to the same `subunit`
        // table.
        final String _query = "DELETE FROM SUBUNIT";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The lesson's rows are cleared and the new list is added in a single transaction. If either
  // step throws, p() is skipped, the transaction ends unmarked, and readers never see the lesson
  // half replaced.
  @Override
  public void clearAndAdd(final String lessonId, final List<SubunitDb> subunits) {
    // the interface's default body runs inside one transaction
    __db.a();
    __db.j();
    try {
      SubunitDao.DefaultImpls.clearAndAdd(this, lessonId, subunits);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insert(final List<SubunitDb> subunits) {
    __db.b();
    // open a transaction; p() marks it successful and k() ends it
    __db.a();
    __db.j();
    try {
      // The whole list is written inside one transaction. If an element fails, the earlier
      // elements of the same call are not committed either.
      __insertionAdapterOfSubunitDb.insert(subunits);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteByLesson(final String lessonId) {
    __db.b();
    // The prepared statement is acquired per call and handed back in the finally block. It is
    // returned even when execution throws, so it can be reused by the next caller.
    final f_2 _stmt = __preparedStmtOfDeleteByLesson.acquire();
    int _argIndex = 1;
    // A null lessonId binds NULL. `lessonId = NULL` matches nothing, so the call deletes no rows.
    if (lessonId == null) {
      _stmt.z(_argIndex);
    } else {
      _stmt.o(_argIndex, lessonId);
    }
    __db.a();
    __db.j();
    try {
      _stmt.u();
      __db.p();
    } finally {
      __db.k();
      __preparedStmtOfDeleteByLesson.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.a();
    __db.j();
    try {
      _stmt.u();
      __db.p();
    } finally {
      __db.k();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public d_2<List<SubunitDb>> getByLesson(final String lessonId) {
    final String _sql = "SELECT * FROM subunit WHERE lessonId = ?";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, lessonId);
    }
    // The result depends only on the `subunit` table, named here. Content JSON is parsed on every
    // emission.
    return r1.f_2.a(__db, false, new String[] {"subunit"}, new Callable<List<SubunitDb>>() {
      @Override
      public List<SubunitDb> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = b_2.b(_cursor, "themeId");
          final int _cursorIndexOfContent = b_2.b(_cursor, "content");
          final int _cursorIndexOfIsComplete = b_2.b(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = b_2.b(_cursor, "complexity");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          // The list is presized to the row count. Columns are found by name, so the column order
          // of `SELECT *` does not matter.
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
            // Any nonzero stored value counts as complete, matching the 1/0 written by the insert.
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
        _statement.c();
      }
    });
  }

  @Override
  public d_2<List<SubunitDb>> getByTheme(final String themeId) {
    final String _sql = "SELECT * FROM subunit WHERE themeId = ?";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, themeId);
    }
    return r1.f_2.a(__db, false, new String[] {"subunit"}, new Callable<List<SubunitDb>>() {
      @Override
      public List<SubunitDb> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = b_2.b(_cursor, "themeId");
          final int _cursorIndexOfContent = b_2.b(_cursor, "content");
          final int _cursorIndexOfIsComplete = b_2.b(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = b_2.b(_cursor, "complexity");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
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
        _statement.c();
      }
    });
  }

  // Emits null when no row has this id, so collectors must handle a missing subunit.
  @Override
  public d_2<SubunitDb> getById(final String id) {
    // LIMIT 1 keeps the read to a single row even if the id is not unique in the table.
    final String _sql = "SELECT * FROM subunit WHERE id = ? LIMIT 1";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    return r1.f_2.a(__db, false, new String[] {"subunit"}, new Callable<SubunitDb>() {
      @Override
      public SubunitDb call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
          final int _cursorIndexOfThemeId = b_2.b(_cursor, "themeId");
          final int _cursorIndexOfContent = b_2.b(_cursor, "content");
          final int _cursorIndexOfIsComplete = b_2.b(_cursor, "isComplete");
          final int _cursorIndexOfComplexity = b_2.b(_cursor, "complexity");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final SubunitDb _result;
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
        _statement.c();
      }
    });
  }

  @Override
  public List<SubunitDb> getAllRaw() {
    final String _sql = "SELECT * FROM subunit";
    final t_2 _statement = t_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
      final int _cursorIndexOfThemeId = b_2.b(_cursor, "themeId");
      final int _cursorIndexOfContent = b_2.b(_cursor, "content");
      final int _cursorIndexOfIsComplete = b_2.b(_cursor, "isComplete");
      final int _cursorIndexOfComplexity = b_2.b(_cursor, "complexity");
      final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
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
      _statement.c();
    }
  }

  // Returns null both when no row matches and when the stored name is NULL. Callers cannot tell
  // these two cases apart.
  @Override
  public String getNameById(final String id) {
    final String _sql = "SELECT name FROM subunit WHERE id = ? LIMIT 1";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
      _statement.c();
    }
  }

  // Returns 0 when no row matches, which cannot be told apart from a stored complexity of 0.
  @Override
  public int getComplexityById(final String id) {
    final String _sql = "SELECT complexity FROM subunit WHERE id = ? LIMIT 1";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing row falls back to 0 because the primitive return type has no null.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c();
    }
  }
}
