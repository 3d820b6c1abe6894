package app.session;

import java.io.File;

/**
 * Nowhere in the first commit; written from its callers (the camera's ClearRecordingsContinuation and
 * DeleteVideoFilesContinuation): the editor session holder's helper, read for its session file (EditorSessionHelper).
 */
public interface SessionFileProvider {
    File getSessionFile();
}
