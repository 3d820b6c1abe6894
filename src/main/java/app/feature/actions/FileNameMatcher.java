package app.feature.actions;

import java.io.File;
import java.io.FileFilter;

/**
 * A file filter by name (nowhere in the first commit; written from TimelineBaseViewModel, which hands it, kind 11, to the
 * session helper to delete an effect's files): accepts the files whose name holds the given text.
 */
public final class FileNameMatcher implements FileFilter {
    public final String name;
    public final int kind;

    public FileNameMatcher(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.getName().contains(name);
    }
}
