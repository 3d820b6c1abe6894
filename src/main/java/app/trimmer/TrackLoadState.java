package app.trimmer;

/** How loading a track went (sealed parent of Pending, Success, Failure); its file is not in the tree. */
public abstract class TrackLoadState {
}
