/*
 * Wraps an SQLiteStatement twice over: the SqlProgram superclass is built from it for argument
 * binding, and the SqlStatement execute calls forward to the same statement.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import common.SqlProgram;

import sqldb.SqlStatement;

public class FrameworkStatement extends SqlProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

}
