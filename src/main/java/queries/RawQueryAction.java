package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 9): runs its query and gathers each source's dropped counts into the map, as a summary. */
public final class RawQueryAction implements eventstore.RowMapper {
    public final eventstore.EventDatabase database;
    public final String sql;
    public final Map map;
    public final common.BoundedCounter counter;

    public RawQueryAction(eventstore.EventDatabase database, String sql, Map map, common.BoundedCounter counter) {
        this.database = database;
        this.sql = sql;
        this.map = map;
        this.counter = counter;
    }

    @Override
    public Object apply(Object db) {
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery(sql, new String[0])) {
            while (cursor.moveToNext()) {
                List list = (List) map.get(cursor.getString(0));
                if (list == null) {
                    list = new ArrayList();
                    map.put(cursor.getString(0), list);
                }
                list.add(new events.DroppedEvent(cursor.getString(0), cursor.getInt(1), cursor.getLong(2)));
                counter.increment();
            }
        }
        return new metrics.EventSummary(map);
    }
}
