package l;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under the first commit's invented name: its subclasses give the SQL as e(); c() and
 * g() acquire and release the statement. Each hands straight on to Room.
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    @Override
    protected String createQuery() {
        return e();
    }

    public SupportSQLiteStatement c() {
        return acquire();
    }

    public void g(SupportSQLiteStatement statement) {
        release(statement);
    }
}
