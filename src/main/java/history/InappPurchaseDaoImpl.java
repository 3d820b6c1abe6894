package history;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import E3.C_2;
import app.search.data.SearchHistoryDao;

/**
 * The search history DAO (Room's generated implementation, absent from the first commit; the callers name it
 * so): reads a user's entries, oldest first; its writes are the Callables SearchHistoryTask and InsertHistoryTask,
 * which the callers run through E3.d_2.
 */
public final class InappPurchaseDaoImpl implements SearchHistoryDao {
    public final C_2 database;

    public InappPurchaseDaoImpl(C_2 database) {
        this.database = database;
    }

    /** Empties the search history (UserDataCleaner). */
    @Override
    public Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return E3.d_2.c(database, new app.media2.ClearTableTask(database, "DELETE FROM search_history", null), continuation);
    }

    /** The user's entries in the order they were stored. */
    public List<SearchHistoryEntry> getHistory(String userId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `query`, `userId` FROM search_history WHERE userId = ? ORDER BY rowid", 1);
        statement.bindString(1, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement, null);
        try {
            List<SearchHistoryEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new SearchHistoryEntry(cursor.getString(0), cursor.getString(1)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
