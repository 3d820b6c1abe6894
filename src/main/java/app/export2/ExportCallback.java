package app.export2;

/** What VideoExporter hands the export engine to report to; the engine's own calls on it are not in the build. */
public interface ExportCallback {
}
