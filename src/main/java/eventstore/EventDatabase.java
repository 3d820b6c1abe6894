package eventstore;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kinds 7-10): the event store over SQLite; every action runs in one transaction. */
public class EventDatabase implements app.persistence.EventStore, EventSummaryStore {
    public static final eventschema.EventTable TABLE = new eventschema.EventTable("events");
    public final SQLiteOpenHelper helper;
    public final Object clock;
    public final Config config;

    public EventDatabase(SQLiteOpenHelper helper, Object clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public Object runInTransaction(RowMapper action) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = action.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void close() {
        helper.close();
    }

    /** How old an event may grow before the clean-up drops it, ms. */
    public static final class Config {
        public final long cleanUpAge;

        public Config(long cleanUpAge) {
            this.cleanUpAge = cleanUpAge;
        }
    }
}
