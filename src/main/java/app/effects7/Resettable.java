package app.effects7;

/**
 * MediaStoreLoader uses this to drop its cached list, so the next read queries again.
 */
public interface Resettable {
    void reset();

    /** The session view model's release of its media-store observer's listener (nowhere; written from it): the cached list dropped, as reset does. */
    default void release() {
        reset();
    }
}
