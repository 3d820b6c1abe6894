package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the default execute): kind 0 reads the stored dropped events. */
public final class QueryAction implements RowMapper {
    public final int kind;

    public QueryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        List<events.DroppedEvent> list = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0])) {
            while (cursor.moveToNext()) {
                list.add(new events.DroppedEvent(cursor.getString(0), cursor.getInt(1), cursor.getLong(2)));
            }
        }
        return list;
    }
}
