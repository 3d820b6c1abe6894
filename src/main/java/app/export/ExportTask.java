package app.export;

/**
 * Missing from the first commit, written from its caller (app.trimmer.VideoExportThread): one record's export, with
 * what its decoding needs (the context, the SDK's player factory, the duration reader); cancelled stops it between
 * segments and ranges.
 */
public final class ExportTask {
    public final Object context;
    public final Object playerFactory;
    public final Object durationReader;
    public volatile boolean cancelled;

    public ExportTask(Object context, Object playerFactory, Object durationReader) {
        this.context = context;
        this.playerFactory = playerFactory;
        this.durationReader = durationReader;
    }
}
