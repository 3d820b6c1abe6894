package app.media.observer;

/** The editor's watch on the device's media store (MediaStoreObserver); written from EditorViewModel, which casts it. */
public interface MediaContentObserver {
}
