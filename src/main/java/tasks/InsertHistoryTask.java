package tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import history.InappPurchaseDaoImpl;

/**
 * A search history DAO statement over one user's entries (Room's generated Callable, absent from the first
 * commit). The only kind its callers run, 8, clears the user's history (after it they show an empty list).
 */
public final class InsertHistoryTask implements Callable<Object> {
    public final InappPurchaseDaoImpl dao;
    public final int kind;
    public final String userId;

    public InsertHistoryTask(InappPurchaseDaoImpl dao, int kind, String userId) {
        this.dao = dao;
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public Object call() {
        if (kind != 8) throw new IllegalArgumentException("statement " + kind);
        SupportSQLiteStatement statement = dao.database.compileStatement("DELETE FROM search_history WHERE `userId` = ?");
        statement.bindString(1, userId);
        dao.database.c();
        try {
            int deleted = statement.executeUpdateDelete();
            dao.database.o();
            return deleted;
        } finally {
            dao.database.j();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
