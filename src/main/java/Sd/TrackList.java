package Sd;

/** Written from app.callbacks.PlaybackItemTracker: the empty queue it starts with (guava's RegularImmutableList.EMPTY). */
public final class TrackList {
    public static final PlayItemList EMPTY = PlayItemList.EMPTY;

    private TrackList() {
    }
}
