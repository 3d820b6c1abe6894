package history;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The search history DAO's two writes of one entry (Room's generated Callable, absent from the first commit):
 * op 0 inserts it, answering its row id, or -1 when the user already has that query; op 1 deletes it.
 */
public final class SearchHistoryTask implements Callable<Object> {
    public final InappPurchaseDaoImpl dao;
    public final SearchHistoryEntry entry;
    public final int op;

    public SearchHistoryTask(InappPurchaseDaoImpl dao, SearchHistoryEntry entry, int op) {
        this.dao = dao;
        this.entry = entry;
        this.op = op;
    }

    @Override
    public Object call() {
        String sql = op == 0
                ? "INSERT OR IGNORE INTO search_history (`query`, `userId`) VALUES (?, ?)"
                : "DELETE FROM search_history WHERE `query` = ? AND `userId` = ?";
        SupportSQLiteStatement statement = dao.database.compileStatement(sql);
        statement.bindString(1, entry.query);
        statement.bindString(2, entry.userId);
        dao.database.c();
        try {
            Object result = op == 0 ? (Object) statement.executeInsert() : (Object) statement.executeUpdateDelete();
            dao.database.o();
            return result;
        } finally {
            try {
                dao.database.j();
            } finally {
                closeStatement(statement);
            }
        }
    }

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }
}
