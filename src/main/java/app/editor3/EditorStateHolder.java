package app.editor3;

/**
 * The editor's state holder single (nowhere in the first commit; written from its caller, the SDK graph's
 * ServiceDefinition 11, which makes one with no arguments; no caller reads a member).
 */
public final class EditorStateHolder {
}
