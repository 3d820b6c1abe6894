package app.export2;

/**
 * The export's publish records (ExportController's publishManager); ExportModule makes one per graph. The videos an
 * export made are kept here (onVideoExported, written from ExportAndPreviewCoroutine's call), for publishing.
 */
public final class ExportRecords {
    public final java.util.List<Object> exportedVideos = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void onVideoExported(Object video) {
        exportedVideos.add(video);
    }
}
