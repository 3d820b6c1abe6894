package notification;

/**
 * Minimal form of the first commit's NotificationParams (the full, merged file is in pending/): the holder whose
 * `state` AppComponent's factories fill with the notification API, the effect loader or the gift DAO.
 */
public class NotificationParams {
    public Object state;
    /** The beauty values the recorder set, by effect key. */
    public final java.util.Map<String, Float> effectValues = new java.util.HashMap<>();

    public void setEffectValue(String key, float value) {
        effectValues.put(key, value);
    }

    public void removeEffect(effects.Effect2 effect) {
        effectValues.remove(effect.key);
    }

    /**
     * The scripts evaluated in the current effect, in order. The first commit hands each to the video SDK's effect
     * player (evalJs), which is not in the project.
     */
    public final java.util.List<String> evaluatedScripts = new java.util.ArrayList<>();

    /** Serialised, so scripts from concurrent callers are sent one at a time. */
    public synchronized void evaluateScript(String location, String effect) {
        // With a null argument string the call is written as "name()", otherwise as "name(args)".
        String script = location + (effect == null ? "()" : "(" + effect + ")");
        evaluatedScripts.add(script);
    }

    private static final String GIFT_COLUMNS = "id, name, description, coins, priority, minLevel, enabled, isVisible, isPrivate, "
            + "animationType, duration, animationUrl, localPath, imageUrl, createdAt, updatedAt, downloadStatus, sortingOrder";

    /** The stored gift contents (state: the gift_content DAO, app.gift.GiftRepository), as the first commit reads them. */
    @SuppressWarnings("unchecked")
    public java.util.List<app.gift.GiftContentEntity> getAllGifts() {
        app.gift.GiftRepository repository = (app.gift.GiftRepository) state;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM gift_content", 0);
        return new app.gift.GiftContentQuery(repository, query, 0).queryContents();
    }

    /** Stores the gift contents from the backend, a row per id (a later answer replaces the row). */
    public void insertGifts(java.util.List<app.gift.GiftContentEntity> gifts) {
        writeGifts("INSERT OR REPLACE INTO gift_content (" + GIFT_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", gifts);
    }

    /** Saves the gifts' changed rows (their download status and local path), in one transaction. */
    public void saveGifts(java.util.List<app.gift.GiftContentEntity> gifts) {
        writeGifts("UPDATE gift_content SET " + GIFT_COLUMNS.replace(", ", " = ?, ") + " = ? WHERE id = ?", gifts);
    }

    /** The database of the gift DAO in state (the gift download steps' transactions). */
    public com.ellatro.data.local.EllaTroDatabase getDatabase() {
        return (com.ellatro.data.local.EllaTroDatabase) ((app.gift.GiftRepository) state).database;
    }

    private void writeGifts(String sql, java.util.List<app.gift.GiftContentEntity> gifts) {
        // The open database's own transaction: the view model's launch (the main thread) saves the batch's status.
        androidx.sqlite.db.SupportSQLiteDatabase db = ((app.gift.GiftRepository) state).database.getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            for (app.gift.GiftContentEntity g : gifts) {
                Object[] row = {g.id, g.name, g.description, g.coins, g.priority, g.minLevel, g.enabled ? 1 : 0, g.visible ? 1 : 0,
                        g.isPrivate ? 1 : 0, g.animationType, g.duration, g.animationUrl, g.localPath, g.imageUrl, g.createdAt,
                        g.updatedAt, g.downloadStatus, g.sortingOrder, g.id};
                db.execSQL(sql, sql.startsWith("UPDATE") ? row : java.util.Arrays.copyOf(row, 18));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
