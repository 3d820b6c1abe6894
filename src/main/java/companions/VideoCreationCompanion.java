package companions;

/**
 * Nowhere in the first commit; written from its callers (StateObserver, VideoCreationCallback): the companion of
 * VideoCreationActivity (its static P0), which they read and call nothing on.
 */
public final class VideoCreationCompanion {
}
