/*
 * Session holder built from VideoItemArgs, which it passes unchanged to BaseSessionHolder. It adds
 * no state or behaviour of its own.
 */
package app.session2;

import app.effects7.VideoItemArgs;
import app.session.BaseSessionHolder;

public final class SessionStartRequest extends BaseSessionHolder {
    public SessionStartRequest(VideoItemArgs videoItemArgs) {
        super(videoItemArgs);
    }
}
