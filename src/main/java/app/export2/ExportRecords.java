package app.export2;

/**
 * The export's publish records (ExportController's publishManager); ExportModule makes one per graph.
 */
public final class ExportRecords {
}
