package search;

/** A preload's progress (written from CallbackAdapter's onPreloadProgress: bytes loaded and the percentage). */
public interface SearchCallback {
    void onPreloadProgress(long bytes, float percent);
}
