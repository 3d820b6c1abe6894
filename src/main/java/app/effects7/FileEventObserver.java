/*
 * Forwards each FileObserver event on one File to a two-argument callback, passing the code boxed
 * as an Integer plus the path, on FileObserver's own background thread.
 */
package app.effects7;

import android.os.FileObserver;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class FileEventObserver extends FileObserver {

    public final Function2 callback;

    // 520 = CLOSE_WRITE | DELETE
    public FileEventObserver(File file, Function2 screenLambda) {
        super(file, 520);
        this.callback = screenLambda;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String path) {
        this.callback.invoke(Integer.valueOf(event), path);
    }
}
