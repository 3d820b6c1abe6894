package app.export2;

/**
 * The export flow as the editor's view model holds it; ExportController implements it and the
 * view model casts to it for its result live data.
 */
public interface ExportConfig {
}
