package app.export2;

/**
 * Why an export stopped; ExportStopped carries one of these.
 */
public enum StopReason {
    CANCEL,
    INTERRUPT
}
