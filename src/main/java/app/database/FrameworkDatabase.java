/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, mostly by forwarding each call to
 * the wrapped database. Queries described by a SqlQuery go through rawQueryWithFactory with an
 * empty argument array, and the cursor factory binds the query's own arguments onto the framework
 * SQLiteQuery before it builds the cursor. compileStatement wraps each compiled statement in
 * FrameworkStatement. Transactions follow the framework contract: begin, mark successful, then
 * end, which commits only if the transaction was marked.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.appcompat.widget.w_2;

import java.util.List;

import common.SqlProgram;

import sqldb.SqlDatabase;
import sqldb.SqlQuery;
import sqldb.SqlStatement;

public class FrameworkDatabase implements SqlDatabase {
    /**
     * Passed as the selection arguments so the framework binds nothing itself; the real arguments
     * come from SqlQuery.bindTo inside each cursor factory.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.database = delegate;
    }

    @Override // sqldb.SqlDatabase
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override // sqldb.SqlDatabase
    public boolean isWalEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override // sqldb.SqlDatabase
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override // sqldb.SqlDatabase
    public void execSqlWithArgs(String sql, Object[] objArr) {
        this.database.execSQL(sql, objArr);
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override // sqldb.SqlDatabase
    public void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public Cursor rawQuery(SqlQuery supportQuery, CancellationSignal signal) {
        // Same as query, but it also passes the cancellation signal, so cancelling it can abort
        // the query; the null argument is the edit table.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sqLiteDatabase, SQLiteCursorDriver sqLiteCursorDriver, String editTable, SQLiteQuery query) {

                // The framework has already bound NO_ARGS to this SQLiteQuery, so this call
                // supplies the actual arguments before the cursor first runs it; without it the
                // placeholders stay unbound.
                supportQuery.bindTo(new SqlProgram(query));

                return new SQLiteCursor(sqLiteCursorDriver, editTable, query);
            }
        }, supportQuery.getSql(), NO_ARGS, null, signal);
    }

    @Override
    public Cursor query(SqlQuery supportQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sqLiteDatabase, SQLiteCursorDriver sqLiteCursorDriver, String editTable, SQLiteQuery query) {
                supportQuery.bindTo(new SqlProgram(query));
                return new SQLiteCursor(sqLiteCursorDriver, editTable, query);
            }
        }, supportQuery.getSql(), NO_ARGS, null);
    }

    @Override // sqldb.SqlDatabase
    public Cursor queryString(String query) {
        // The raw string is passed to w_2 with null as the second argument and then run through
        // query, so it gets the same factory-based binding.
        return query(new w_2(query, null));
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        // Each call compiles a fresh framework statement and wraps it.
        return new FrameworkStatement(this.database.compileStatement(sql));
    }

    @Override // sqldb.SqlDatabase
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override // sqldb.SqlDatabase
    public void execSql(String sql) {
        this.database.execSQL(sql);
    }
}
