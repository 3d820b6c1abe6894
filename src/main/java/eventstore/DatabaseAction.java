package eventstore;

import android.database.sqlite.SQLiteDatabase;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 8): kind 0 clears the stored events. */
public final class DatabaseAction implements RowMapper {
    public final EventDatabase database;
    public final int kind;

    public DatabaseAction(EventDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        ((SQLiteDatabase) db).delete(EventDatabase.TABLE.name, null, null);
        return null;
    }
}
