package app.effects7;

import android.os.FileObserver;

import kotlin.jvm.functions.Function2;

/**
 * Same as FileEventObserver, but watches a path given as a String.
 */
public final class PathEventObserver extends FileObserver {

    public final Function2 callback;

    // 520 = CLOSE_WRITE | DELETE
    public PathEventObserver(String path, Function2 screenLambda) {
        super(path, 520);
        this.callback = screenLambda;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String path) {
        this.callback.invoke(Integer.valueOf(event), path);
    }
}
