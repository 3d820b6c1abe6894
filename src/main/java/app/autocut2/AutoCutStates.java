package app.autocut2;

/**
 * Missing from the first commit, written from its caller (EditorViewCallback kind 6, the editor's auto-cut music
 * row): the row's states while it holds no tracks, compared by identity.
 */
public final class AutoCutStates extends AutoCutState {
    public static final AutoCutStates LOADING = new AutoCutStates();
    public static final AutoCutStates ERROR = new AutoCutStates();
}
