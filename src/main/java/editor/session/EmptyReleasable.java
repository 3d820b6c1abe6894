/*
 * Releasable whose release() does nothing, for callers that need one.
 */
package editor.session;

import app.audio.Releasable;

public final class EmptyReleasable implements Releasable {

    @Override
    public final void release() {
    }
}
