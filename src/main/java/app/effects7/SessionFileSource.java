package app.effects7;

import java.io.File;

/**
 * The session file's source as SessionFileProvider implements it: the graph hands it out as VideoItemArgs, whose
 * get() is its session file.
 */
public interface SessionFileSource extends VideoItemArgs {

    @Override
    File getSessionFile();

    @Override
    default File get() {
        return getSessionFile();
    }
}
