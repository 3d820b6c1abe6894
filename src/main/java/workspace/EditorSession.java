package workspace;

/**
 * The editor's session that DefinitionFactory2 kind 16 makes with no arguments (nowhere in the first commit; no caller
 * reads a member of it).
 */
public final class EditorSession {
}
