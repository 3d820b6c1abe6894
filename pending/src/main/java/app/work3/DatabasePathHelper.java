/*
 * Builds a log tag from "WrkDbPathHelper" via X3.w_2.f and lists the journal, shared-memory and
 * write-ahead-log file suffixes.
 */
package app.work3;

public abstract class DatabasePathHelper {
    public static final String TAG;
    public static final String[] SIDECAR_SUFFIXES = {"-journal", "-shm", "-wal"};

    static {
        String tag = X3.w_2.f("WrkDbPathHelper");
        eg.c_2.D(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
    }
}
