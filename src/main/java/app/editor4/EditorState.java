package app.editor4;

/**
 * Missing from the first commit: the editor's state as DraftsInjector kind 4 looks it up (for
 * InteractionOnVideoFragment's shouldAnimate, which nothing reads); no caller reads a member of it, and the graph
 * binds none.
 */
public interface EditorState {
}
