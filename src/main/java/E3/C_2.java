package E3;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomDatabase under the first commit's invented name, whose callers run their writes as c() (begin),
 * o() (mark successful) and j() (end the transaction); each hands straight on to Room.
 */
public abstract class C_2 extends RoomDatabase {
    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }

    /** What the open callback calls when the database opens (Room's generated code calls it from inside the class). */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /** The first commit's generated database has no body for this (nothing calls it). */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
