package app.export2;

/**
 * The export's publish records, built once by the export module and handed to ExportController
 * and the editor's view model.
 */
public final class ExportRecords {
}
