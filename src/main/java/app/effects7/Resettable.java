package app.effects7;

/**
 * MediaStoreLoader uses this to drop its cached list, so the next read queries again.
 */
public interface Resettable {
    void reset();
}
