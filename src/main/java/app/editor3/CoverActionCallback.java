package app.editor3;

import app.export2.ExportTaskParams;

/**
 * Missing from the first commit, written from its caller (ExtendedCoverFragment, which finds it in its parent fragment
 * or its host): the cover screen's done (the session's export params and the picked frame's position in the clips, ms),
 * its cancel and its player's error.
 */
public interface CoverActionCallback {
    void onCoverValid(ExportTaskParams data, long timestampMs);

    void onCoverPanelExit();

    void onCoverPlayerError(String message);
}
