package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.SubunitCompletedDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines.i_2;
import app.coroutines.r_2;
import app.coroutines.t_2;

import t1.b_2;
import t1.c_2;

import v1.f_2;

import yf.d_2;

/**
 * Generated data-access class for the `subunitcompleted` table, whose rows hold an `id` and a
 * `lessonId`, both nullable strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubunitCompletedDao_Impl implements SubunitCompletedDao {
  private final r_2 __db;

  private final i_2<SubunitCompletedDb> __insertionAdapterOfSubunitCompletedDb;

  public SubunitCompletedDao_Impl(final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubunitCompletedDb = new i_2<SubunitCompletedDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with a conflicting key overwrite the stored row instead
        // of failing. Marking a subunit complete twice therefore leaves one row.
        return "INSERT OR REPLACE INTO `subunitcompleted` (`id`,`lessonId`) VALUES (?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final SubunitCompletedDb entity) {
        // A null field is bound as SQL NULL rather than as a string, so the entity's getters may
        // return null.
        if (entity.getId() == null) {
          statement.z(1);
        } else {
          statement.o(1, entity.getId());
        }
        if (entity.getLessonId() == null) {
          statement.z(2);
        } else {
          statement.o(2, entity.getLessonId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addSubunitComplete(final SubunitCompletedDb subunit) {
    __db.b();
    // open a transaction; p() marks it successful and k() ends it
    __db.a();
    __db.j();
    try {
      // If the insert throws, p() is never reached and the transaction is ended without being
      // marked successful.
      __insertionAdapterOfSubunitCompletedDb.insert(subunit);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public d_2<List<SubunitCompletedDb>> getAllSubunitComplete() {
    final String _sql = "SELECT * FROM subunitcompleted";
    final t_2 _statement = t_2.b(_sql, 0);
    // The table array names the table this result depends on. A new query here that reads another
    // table must list that table too.
    return r1.f_2.a(__db, false, new String[] {"subunitcompleted"}, new Callable<List<SubunitCompletedDb>>() {
      @Override
      public List<SubunitCompletedDb> call() {
        // The statement is not released here because the callable may run again for each emission.
        // Release happens in finalize().
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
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
        _statement.c();
      }
    });
  }

  @Override
  public List<SubunitCompletedDb> getAllSubunitCompleteRaw() {
    final String _sql = "SELECT * FROM subunitcompleted";
    final t_2 _statement = t_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfLessonId = b_2.b(_cursor, "lessonId");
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
      _statement.c();
    }
  }

  // Returns true only when a row with this id exists.
  @Override
  public boolean isSubunitComplete(final String id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM subunitcompleted WHERE id = ?)";
    final t_2 _statement = t_2.b(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` is never true in SQL, so a null id always yields
    // false.
    if (id == null) {
      _statement.z(_argIndex);
    } else {
      _statement.o(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always produces exactly one row holding 0 or 1. The empty-cursor branch only guards
      // against a missing row.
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
      _statement.c();
    }
  }
}
