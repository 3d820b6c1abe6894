package app.editor4;

/**
 * The editor's defaults single (nowhere in the first commit; written from its caller, the SDK graph's
 * ServiceDefinition 15, which makes one with no arguments; no caller reads a member).
 */
public final class EditorDefaults {
}
