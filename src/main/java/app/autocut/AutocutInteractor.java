package app.autocut;

import app.editor3.EditorConfig;

/**
 * The editor's auto-cut interactor (nowhere in the first commit; written from its caller, the SDK graph's
 * ServiceDefinition 3, which builds one over the graph's EditorConfig and calls nothing on it).
 */
public final class AutocutInteractor {
    public final EditorConfig editorConfig;

    public AutocutInteractor(EditorConfig editorConfig) {
        this.editorConfig = editorConfig;
    }
}
