package app.effects7;

import java.io.File;

/** The editor session's storage: the directory that the session's files are written to. */
public class EditorSessionStorage {
    public final File sessionDir;

    public EditorSessionStorage(File sessionDir) {
        this.sessionDir = sessionDir;
    }

    public File getSessionDir() {
        return sessionDir;
    }
}
