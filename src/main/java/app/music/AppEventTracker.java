package app.music;

/**
 * Handed to the editor's view model (its zenteToLauncher), which keeps it.
 */
public final class AppEventTracker {
}
