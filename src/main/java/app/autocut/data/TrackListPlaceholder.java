package app.autocut.data;

/**
 * List state with no data. EMPTY and LOADING are two distinct instances, told apart only by
 * identity.
 */
public final class TrackListPlaceholder extends TrackListState {

    public static final TrackListPlaceholder EMPTY = new TrackListPlaceholder();
    public static final TrackListPlaceholder LOADING = new TrackListPlaceholder();
}
