package app.sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository.loadDraftFromFiles, which orders the draft
 * folder's recorded files with it before it orders them by the date in their names: by name.
 */
public final class FileSortOrder implements Comparator<File> {
    public static final FileSortOrder INSTANCE = new FileSortOrder();

    private FileSortOrder() {
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
