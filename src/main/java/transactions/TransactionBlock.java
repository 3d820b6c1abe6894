package transactions;

import android.database.sqlite.SQLiteDatabase;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 7): kind 1 deletes the events older than the cutoff (ms) and answers how many went. */
public final class TransactionBlock implements eventstore.RowMapper {
    public final int kind;
    public final long cutoff;
    public final eventstore.EventDatabase database;

    public TransactionBlock(int kind, long cutoff, eventstore.EventDatabase database) {
        this.kind = kind;
        this.cutoff = cutoff;
        this.database = database;
    }

    @Override
    public Object apply(Object db) {
        return ((SQLiteDatabase) db).delete(eventstore.EventDatabase.TABLE.name, "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
