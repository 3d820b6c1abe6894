package app.export2;

/**
 * The export's progress listener as CallbackAdapter holds it; ExportResultListener is the one given.
 */
public interface CameraUtils {
}
