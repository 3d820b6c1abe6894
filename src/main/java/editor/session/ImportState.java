package editor.session;

/**
 * Sealed parent of the editor's media import states (ImportInProgress, ImportSuccess, ImportFailure), which
 * StateObserver reads from the view model.
 */
public abstract class ImportState {
}
