package app.effects7;

/**
 * The order in which the device's tracks are listed by date added (written from its callers: QueryTracksCoroutine
 * passes no order for NONE and appends the name as the direction otherwise; the track repositories take it as the
 * parent of a category's tracks).
 */
public enum SortOrder {
    NONE,
    ASC,
    DESC
}
