package Sd;

/** Written from app.callbacks.PlaybackItemTracker: what guava's ImmutableList.of() is read as there (PlayItemList.EMPTY). */
public interface ItemSource {
}
