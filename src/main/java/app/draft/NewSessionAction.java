/*
 * ExportStorage whose clear() discards the current draft by starting a new session; the
 * MediaSource given must be a DraftManager, or clear() fails on the cast.
 */
package app.draft;

import app.effects7.MediaSource;
import app.export2.ExportStorage;

public final class NewSessionAction implements ExportStorage {
    public final MediaSource draftManager;

    public NewSessionAction(MediaSource mediaSource) {
        eg.c_2.E(mediaSource, "draftManager");
        this.draftManager = mediaSource;
    }

    @Override
    public final void clear() {
        ((DraftManager) this.draftManager).createNewSession();
    }
}
