package app.session;

import app.effects7.VideoItemArgs;

/**
 * The editor's session holder of the SDK's graph (nowhere in the tree; SessionLauncher holds it as its
 * editorSessionProvider, RestoreEditorStateJob as sessionProvider): the session file's provider and the
 * session's effects in memory. reset drops those effects, so the next reader takes them from the file again.
 */
public final class SessionProvider extends BaseSessionHolder {
    public final VideoItemArgs args;
    public final SessionState state = new SessionState();

    public SessionProvider(VideoItemArgs args) {
        super(args);
        this.args = args;
    }

    public final void reset() {
        this.state.stateFlow.setValue(SessionState.defaultEffects);
        this.state.pendingEffects = null;
    }
}
