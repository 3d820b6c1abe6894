package app.media2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import E3.C_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A DAO's delete (Room's generated Callable, absent from the first commit): runs sql, with its one value bound when
 * the statement takes one, in a transaction. The DAOs' clearAll and deleteDraftsByUser run it through E3.d_2.c.
 */
public final class ClearTableTask implements Callable<Unit> {
    public final C_2 database;
    public final String sql;
    public final String value;

    public ClearTableTask(C_2 database, String sql, String value) {
        this.database = database;
        this.sql = sql;
        this.value = value;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = database.compileStatement(sql);
        if (value != null) {
            statement.bindString(1, value);
        }
        database.c();
        try {
            statement.executeUpdateDelete();
            database.o();
        } finally {
            closeStatement(statement);
            database.j();
        }
        return Unit.INSTANCE;
    }

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }
}
