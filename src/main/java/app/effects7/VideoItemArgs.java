package app.effects7;

import java.io.File;

/**
 * Hands out the session file of the current editor session; the session launcher, the export
 * tasks and the editor jobs read and write the session JSON through it.
 */
public interface VideoItemArgs {

    File get();

    default File getFile() {
        return get();
    }

    default File getSessionFile() {
        return get();
    }
}
