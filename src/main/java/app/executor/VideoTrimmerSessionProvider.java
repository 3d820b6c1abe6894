package app.executor;

import app.effects7.VideoItemArgs;
import app.session.BaseSessionHolder;

/**
 * The trimmer's session holder of the SDK's graph (nowhere in the tree; the graph binds it with the camera's
 * SessionStartRequest and the editor's SessionProvider as one of the three BaseSessionHolders). It keeps the
 * session file's provider as its base does.
 */
public final class VideoTrimmerSessionProvider extends BaseSessionHolder {
    public VideoTrimmerSessionProvider(VideoItemArgs sessionParamsProvider) {
        super(sessionParamsProvider);
    }

    /** The launch's reset before it restores the trimmer (SessionLaunchCoroutine): the trimmer keeps no session state in memory here, so nothing is dropped. */
    public final void reset() {
    }
}
