package export;

/**
 * What an export run is built from (ExportModule makes one per request from the SDK's player provider,
 * VideoExporter and renderer factories, which are not rebuilt); ExportController holds it.
 */
public final class ExportComponents {
}
