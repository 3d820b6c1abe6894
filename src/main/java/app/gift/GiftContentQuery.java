/*
 * Loads gift rows from the database into a list of GiftContentEntity objects, packaged as a
 * Callable so another component can run the query. The GiftRepository supplies the database and
 * the RoomSQLiteQuery carries the SQL and its arguments. call dispatches on kind to queryContents,
 * which opens a cursor, resolves each column's position by name, and maps every row into an
 * entity. It then closes the cursor and releases the query whether or not mapping succeeded. Both
 * kind values currently reach identical code.
 */
package app.gift;

import androidx.room.RoomSQLiteQuery;

import coroutines.MathUtils;

import app.coroutines.CoroutineLauncher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GiftContentQuery implements Callable {
    /**
     * Only 0 selects the first branch, and any other value falls to default. A column or mapping
     * change has to be made in both copies of the mapping code.
     */
    public final int kind;
    /**
     * Released in the finally block of every run, so each instance serves one execution of its
     * query.
     */
    public final RoomSQLiteQuery sql;
    public final GiftRepository repository;

    /**
     * The argument order (repository, query, kind) differs from the field order. Callers must pass
     * the query second and the kind third.
     */
    public GiftContentQuery(GiftRepository giftRepository, RoomSQLiteQuery videoItemArgs, int kind) {
        this.kind = kind;
        this.repository = giftRepository;
        this.sql = videoItemArgs;
    }

    // Both query kinds map the rows the same way.
    public final ArrayList queryContents() {
        GiftRepository giftRepository = this.repository;
        RoomSQLiteQuery videoItemArgs = this.sql;
        switch (this.kind) {
            case 0: {
                // The cursor comes from MathUtils.queryCursor on the repository's database. It is
                // opened before the try, so if opening throws, neither close nor release runs
                // here.
                Cursor cursor = MathUtils.queryCursor(giftRepository.database, videoItemArgs);
                try {
                    // Positions are looked up once, before the loop, so each row reads by index
                    // instead of repeating the name lookup. The names must match the query's
                    // result columns.
                    int idColumn = CoroutineLauncher.columnIndex(cursor, "id");
                    int nameColumn = CoroutineLauncher.columnIndex(cursor, "name");
                    int descriptionColumn = CoroutineLauncher.columnIndex(cursor, "description");
                    int coinsColumn = CoroutineLauncher.columnIndex(cursor, "coins");
                    int priorityColumn = CoroutineLauncher.columnIndex(cursor, "priority");
                    int minLevelColumn = CoroutineLauncher.columnIndex(cursor, "minLevel");
                    int enabledColumn = CoroutineLauncher.columnIndex(cursor, "enabled");
                    // The column is named isVisible while the entity field is visible, so a rename
                    // on either side must keep this mapping.
                    int isVisibleColumn = CoroutineLauncher.columnIndex(cursor, "isVisible");
                    int isPrivateColumn = CoroutineLauncher.columnIndex(cursor, "isPrivate");
                    int animationTypeColumn = CoroutineLauncher.columnIndex(cursor, "animationType");
                    int durationColumn = CoroutineLauncher.columnIndex(cursor, "duration");
                    int animationUrlColumn = CoroutineLauncher.columnIndex(cursor, "animationUrl");
                    int localPathColumn = CoroutineLauncher.columnIndex(cursor, "localPath");
                    int imageUrlColumn = CoroutineLauncher.columnIndex(cursor, "imageUrl");
                    int createdAtColumn = CoroutineLauncher.columnIndex(cursor, "createdAt");
                    int updatedAtColumn = CoroutineLauncher.columnIndex(cursor, "updatedAt");
                    int downloadStatusColumn = CoroutineLauncher.columnIndex(cursor, "downloadStatus");
                    int sortingOrderColumn = CoroutineLauncher.columnIndex(cursor, "sortingOrder");
                    // Presizes the list to the row count. A query matching nothing returns an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one and the loop ends when rows run out.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        // Text columns check isNull first and yield null for SQL NULL. Integer
                        // columns are read directly with getInt.
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        int coins = cursor.getInt(coinsColumn);
                        int priority = cursor.getInt(priorityColumn);
                        int minLevel = cursor.getInt(minLevelColumn);
                        // Booleans are stored as integers, and any nonzero value counts as true.
                        // For example, 1 or 2 gives true and 0 gives false.
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean visible = cursor.getInt(isVisibleColumn) != 0;
                        boolean isPrivate = cursor.getInt(isPrivateColumn) != 0;
                        String animationType = cursor.isNull(animationTypeColumn) ? null : cursor.getString(animationTypeColumn);
                        int duration = cursor.getInt(durationColumn);
                        String animationUrl = cursor.isNull(animationUrlColumn) ? null : cursor.getString(animationUrlColumn);
                        String localPath = cursor.isNull(localPathColumn) ? null : cursor.getString(localPathColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        String updatedAt = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                        String downloadStatus = cursor.isNull(downloadStatusColumn) ? null : cursor.getString(downloadStatusColumn);
                        int sortingOrder = cursor.getInt(sortingOrderColumn);
                        // Arguments follow the GiftContentEntity constructor order exactly, with
                        // id first, then name, description and so on, ending in downloadStatus and
                        // sortingOrder.
                        arrayList.add(new GiftContentEntity(id, name, description, coins, priority, minLevel, enabled, visible, isPrivate, animationType, duration, animationUrl, localPath, imageUrl, createdAt, updatedAt, downloadStatus, sortingOrder));
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on any exception from mapping, so the cursor is closed
                    // and the query handed back before the list or the exception leaves the
                    // method.
                    cursor.close();
                    videoItemArgs.release();
                }
            }
            // Mirrors case 0 line for line, including the column names, null handling and the
            // cleanup in finally.
            default: {
                Cursor cursor = MathUtils.queryCursor(giftRepository.database, videoItemArgs);
                try {
                    int idColumn = CoroutineLauncher.columnIndex(cursor, "id");
                    int nameColumn = CoroutineLauncher.columnIndex(cursor, "name");
                    int descriptionColumn = CoroutineLauncher.columnIndex(cursor, "description");
                    int coinsColumn = CoroutineLauncher.columnIndex(cursor, "coins");
                    int priorityColumn = CoroutineLauncher.columnIndex(cursor, "priority");
                    int minLevelColumn = CoroutineLauncher.columnIndex(cursor, "minLevel");
                    int enabledColumn = CoroutineLauncher.columnIndex(cursor, "enabled");
                    int isVisibleColumn = CoroutineLauncher.columnIndex(cursor, "isVisible");
                    int isPrivateColumn = CoroutineLauncher.columnIndex(cursor, "isPrivate");
                    int animationTypeColumn = CoroutineLauncher.columnIndex(cursor, "animationType");
                    int durationColumn = CoroutineLauncher.columnIndex(cursor, "duration");
                    int animationUrlColumn = CoroutineLauncher.columnIndex(cursor, "animationUrl");
                    int localPathColumn = CoroutineLauncher.columnIndex(cursor, "localPath");
                    int imageUrlColumn = CoroutineLauncher.columnIndex(cursor, "imageUrl");
                    int createdAtColumn = CoroutineLauncher.columnIndex(cursor, "createdAt");
                    int updatedAtColumn = CoroutineLauncher.columnIndex(cursor, "updatedAt");
                    int downloadStatusColumn = CoroutineLauncher.columnIndex(cursor, "downloadStatus");
                    int sortingOrderColumn = CoroutineLauncher.columnIndex(cursor, "sortingOrder");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        int coins = cursor.getInt(coinsColumn);
                        int priority = cursor.getInt(priorityColumn);
                        int minLevel = cursor.getInt(minLevelColumn);
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean visible = cursor.getInt(isVisibleColumn) != 0;
                        boolean isPrivate = cursor.getInt(isPrivateColumn) != 0;
                        String animationType = cursor.isNull(animationTypeColumn) ? null : cursor.getString(animationTypeColumn);
                        int duration = cursor.getInt(durationColumn);
                        String animationUrl = cursor.isNull(animationUrlColumn) ? null : cursor.getString(animationUrlColumn);
                        String localPath = cursor.isNull(localPathColumn) ? null : cursor.getString(localPathColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        String updatedAt = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                        String downloadStatus = cursor.isNull(downloadStatusColumn) ? null : cursor.getString(downloadStatusColumn);
                        int sortingOrder = cursor.getInt(sortingOrderColumn);
                        arrayList.add(new GiftContentEntity(id, name, description, coins, priority, minLevel, enabled, visible, isPrivate, animationType, duration, animationUrl, localPath, imageUrl, createdAt, updatedAt, downloadStatus, sortingOrder));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    videoItemArgs.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches make the same call, so kind currently has no effect on the result.
        switch (this.kind) {
            case 0:
                return queryContents();
            default:
                return queryContents();
        }
    }
}
