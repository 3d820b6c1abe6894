package progress;

/**
 * Hears an export track's progress (missing from the first commit; written from its callers: the export works report
 * the position of each frame they write, in milliseconds).
 */
public interface ProgressListener {
    void onProgress(int positionMs);
}
