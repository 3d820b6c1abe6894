package app.effects7;

import java.io.File;

/** The editor session's storage: the directory that the session's files are written to. */
public class EditorSessionStorage implements SessionStore {
    public final File sessionDir;

    /** As the draft manager builds it for a draft's directory. */
    public EditorSessionStorage(UriHelper uriHelper, File sessionDir) {
        this(sessionDir);
    }

    public EditorSessionStorage(File sessionDir) {
        this.sessionDir = sessionDir;
    }

    public File getSessionDir() {
        return sessionDir;
    }
}
