package app.autocut.data;

/** State of the auto-cut theme/track list: TrackListPlaceholder (LOADING, EMPTY) or TrackListSuccess. */
public abstract class TrackListState {
}
