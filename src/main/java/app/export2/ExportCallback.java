package app.export2;

/**
 * What VideoExporter hands the export engine to report to. onProgress is written from the engine's progress
 * (progress.FrameData): the share of the export done, 0 to 1.
 */
public interface ExportCallback {
    void onProgress(float progress);
}
