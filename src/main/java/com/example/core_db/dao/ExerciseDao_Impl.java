/*
 * Stores and reads exercise rows in the exercize table through a Room database. On write, nested
 * fields become JSON or joined strings, and on read they are parsed back by one shared
 * DbTypeConverters instance. Every write asserts it is off the main thread and runs in a
 * transaction that commits only if no exception escapes. The two delete statements are shared
 * objects, acquired before each use and released afterwards. The read returns a Flow that reruns
 * its query whenever the exercize table changes. clearAndAdd wraps the interface's default body in
 * one transaction, so whatever that body writes commits or rolls back as a unit.
 */
package com.example.core_db.dao;

import android.database.Cursor;

import com.example.core_db.model.ExerciseDb;
import com.example.core_db.model.TaskDb;
import com.example.core_db.model.subtype.ContentDb;
import com.example.core_db.model.subtype.CorrectAnswerDb;
import com.example.core_db.model.subtype.LinkDb;
import com.example.core_db.model.subtype.PlaceholderDb;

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

public final class ExerciseDao_Impl implements ExerciseDao {

    private final RoomDatabase database;
    /**
     * One converter instance serves every bind and every row read; its moshi field also supplies
     * the adapters used for the task and link columns.
     */
    private final DbTypeConverters converters = new DbTypeConverters();

    /**
     * Builds the insert SQL once and binds each ExerciseDb to it, so insert can pass a whole list
     * in a single call.
     */
    private final EntityInsertionAdapter<ExerciseDb> __insertionAdapterOfExerciseDb;

    /**
     * Each shared statement is compiled once and reused; acquire hands it out, and release must
     * follow every acquire so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBySubUnit;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ExerciseDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfExerciseDb = new EntityInsertionAdapter<ExerciseDb>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so id 0 is stored as NULL and id
                // 7 as 7; OR REPLACE removes any existing row that the new row clashes with on a
                // unique key, then inserts.
                return "INSERT OR REPLACE INTO `exercize` (`id`,`subunitId`,`exercise_type`,`task`,`content`,`correct_answers`,`correct_answers_strings`,`placeholders`,`answers`,`correct_answer`,`correct_answer_index`,`index`,`variants`,`words_a`,`words_b`,`variants2`,`position`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ExerciseDb value) {
                // Bind positions follow the column list in createQuery, from 1 for id to 18 for
                // link, so adding a column means changing both together.
                stmt.bindLong(1, value.getId());
                // A null subunit id is stored as SQL NULL; exercise_type gets the same treatment
                // just below.
                if (value.getSubunitId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubunitId());
                }
                if (value.getExercise_type() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getExercise_type());
                }
                // Task is written as JSON through a Moshi adapter for TaskDb; the list fields that
                // follow each go through a named converter method that packs the list into one
                // string column.
                stmt.bindString(4, converters.moshi.adapter(TaskDb.class).toJson(value.getTask()));
                stmt.bindString(5, converters.contentsToJson(value.getContent()));
                stmt.bindString(6, converters.correctAnswersToJson(value.getCorrect_answers()));
                stmt.bindString(7, converters.nestedListToJson(value.getCorrect_answers_strings()));
                stmt.bindString(8, converters.placeholdersToJson(value.getPlaceholders()));
                // answers, variants, words_a, words_b and variants2 are packed with joinStrings,
                // and getBySubunit unpacks them with splitFlatList, so the two methods must stay
                // paired.
                stmt.bindString(9, converters.joinStrings(value.getAnswers()));
                stmt.bindLong(10, value.getCorrect_answer());
                stmt.bindLong(11, value.getCorrect_answer_index());
                stmt.bindLong(12, value.getIndex());
                stmt.bindString(13, converters.joinStrings(value.getVariants()));
                stmt.bindString(14, converters.joinStrings(value.getWords_a()));
                stmt.bindString(15, converters.joinStrings(value.getWords_b()));
                stmt.bindString(16, converters.joinStrings(value.getVariants2()));
                stmt.bindLong(17, value.getPosition());
                // A null link is written as the literal {} rather than NULL, so rows written here
                // always hold a string in the link column.
                stmt.bindString(18, value.getLink() != null ? converters.moshi.adapter(LinkDb.class).toJson(value.getLink()) : "{}");
            }
        };
        this.__preparedStmtOfDeleteBySubUnit = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The match uses =, so a NULL argument never matches: deleteBySubUnit(null)
                // deletes no rows.
                final String _query = "DELETE FROM exercize where subunitId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exercize";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because no converter classes are registered with Room; this DAO calls
     * its converters field directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearAndAdd(final String subunitId, final List<ExerciseDb> groups) {
        // The interface's default clearAndAdd runs inside this transaction; if it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back everything it wrote.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ExerciseDao.DefaultImpls.clearAndAdd(this, subunitId, groups);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final List<ExerciseDb> groups) {
        // Every row of the list goes into one transaction, so a failure on any row rolls back the
        // whole list.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            __insertionAdapterOfExerciseDb.insert(groups);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBySubUnit(final String subUnitId) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts, and it is released in
        // finally after endTransaction, so it returns for reuse even when execute throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubUnit.acquire();
        int _argIndex = 1;
        if (subUnitId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, subUnitId);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteBySubUnit.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Empties the whole exercize table, using the same acquire, transaction and release order
        // as deleteBySubUnit.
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
    public Flow<List<ExerciseDb>> getBySubunit(final String subunitId) {
        // The query is built and bound once, when the Flow is created; each later emission reruns
        // that same bound statement.
        final String _sql = "SELECT * FROM  exercize where subunitId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (subunitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subunitId);
        }
        // false runs the query outside a transaction; the table array names exercize, so any
        // change to that table makes the Flow query again and emit a new list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"exercize"}, new Callable<List<ExerciseDb>>() {
            @Override
            public List<ExerciseDb> call() {
                // Each run opens a new cursor, and the finally block closes it even when a
                // converter throws partway through the rows.
                final Cursor _cursor = DBUtil.query(ExerciseDao_Impl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, and
                    // getColumnIndexOrThrow throws if any of the 18 columns is absent from the
                    // result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "subunitId");
                    final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type");
                    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers");
                    final int _cursorIndexOfCorrectAnswersStrings = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answers_strings");
                    final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
                    final int _cursorIndexOfCorrectAnswerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer_index");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
                    final int _cursorIndexOfWordsA = CursorUtil.getColumnIndexOrThrow(_cursor, "words_a");
                    final int _cursorIndexOfWordsB = CursorUtil.getColumnIndexOrThrow(_cursor, "words_b");
                    final int _cursorIndexOfVariants2 = CursorUtil.getColumnIndexOrThrow(_cursor, "variants2");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    // The list is sized to the row count, so a subunit with no exercises yields an
                    // empty list, not null.
                    final List<ExerciseDb> _result = new ArrayList<ExerciseDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _item;
                        _item = _cursor.getInt(_cursorIndexOfId);
                        final String _item_1;
                        if (_cursor.isNull(_cursorIndexOfSubunitId)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(_cursorIndexOfSubunitId);
                        }
                        final String _item_2;
                        if (_cursor.isNull(_cursorIndexOfExerciseType)) {
                            _item_2 = null;
                        } else {
                            _item_2 = _cursor.getString(_cursorIndexOfExerciseType);
                        }
                        final String _tmp;
                        // A NULL text column reaches the converters as null; what each parse
                        // method returns for null is decided in DbTypeConverters.
                        if (_cursor.isNull(_cursorIndexOfTask)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTask);
                        }
                        final TaskDb _item_3;
                        _item_3 = converters.parseTask(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
                        }
                        final List<ContentDb> _item_4;
                        _item_4 = converters.parseContents(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCorrectAnswers);
                        }
                        final List<CorrectAnswerDb> _item_5;
                        _item_5 = converters.parseCorrectAnswers(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCorrectAnswersStrings)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAnswersStrings);
                        }
                        final List<List<String>> _item_6;
                        _item_6 = converters.parseNestedStringList(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholders);
                        }
                        final List<PlaceholderDb> _item_7;
                        _item_7 = converters.parsePlaceholders(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAnswers)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
                        }
                        final List<String> _item_8;
                        _item_8 = converters.splitFlatList(_tmp_5);
                        final int _item_9;
                        _item_9 = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final int _item_10;
                        _item_10 = _cursor.getInt(_cursorIndexOfCorrectAnswerIndex);
                        final int _item_11;
                        _item_11 = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfVariants)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfVariants);
                        }
                        final List<String> _item_12;
                        _item_12 = converters.splitFlatList(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfWordsA)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfWordsA);
                        }
                        final List<String> _item_13;
                        _item_13 = converters.splitFlatList(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfWordsB)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfWordsB);
                        }
                        final List<String> _item_14;
                        _item_14 = converters.splitFlatList(_tmp_8);
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfVariants2)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfVariants2);
                        }
                        final List<String> _item_15;
                        _item_15 = converters.splitFlatList(_tmp_9);
                        final int _item_16;
                        _item_16 = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfLink);
                        }
                        final LinkDb _item_17;
                        _item_17 = converters.parseLink(_tmp_10);
                        // Arguments follow ExerciseDb's constructor order: id, subunitId and
                        // exercise_type, then the remaining fields in column order, ending with
                        // link.
                        final ExerciseDb _exercise = new ExerciseDb(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17);
                        _result.add(_exercise);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound statement stays with the Flow across all its reruns and is returned to
                // Room's pool only when this callable is finalized.
                _statement.release();
            }
        });
    }
}
