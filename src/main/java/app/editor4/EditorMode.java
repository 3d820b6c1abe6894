package app.editor4;

/** The editor's mode in the SDK graph (nowhere in the first commit; ServiceDefinition2 6 provides NONE, its one caller). */
public enum EditorMode {
    NONE
}
