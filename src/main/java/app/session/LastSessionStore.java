package app.session;

import app.draft.AudioTrackHolder;
import app.editor3.SessionJsonSerializer;

import java.io.File;

import kotlin.Lazy;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository: the camera's last session, its session
 * file (the recordings, trimmer and editor sections), the track holder (looked up when first read) and the clearing of
 * its editor section.
 */
public class LastSessionStore implements LastSessionProvider {
    public final File sessionFile;
    public final Lazy<AudioTrackHolder> audioTrackHolder;

    public LastSessionStore(File sessionFile, Lazy<AudioTrackHolder> audioTrackHolder) {
        this.sessionFile = sessionFile;
        this.audioTrackHolder = audioTrackHolder;
    }

    public File getSessionFile() {
        return sessionFile;
    }

    public void clearEditorSession() {
        SessionJsonSerializer.withFileLock(sessionFile, root -> {
            root.remove("editor");
            SessionJsonSerializer.writeJson(sessionFile, root);
            return kotlin.Unit.INSTANCE;
        });
    }
}
