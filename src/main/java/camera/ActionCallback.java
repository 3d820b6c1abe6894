package camera;

import android.database.Cursor;

import app.effects7.MediaStoreLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's camera/ActionCallback.kt (still pending: its other kinds need much of the
 * editor): only kind 14, the one compiled callers make, which maps a MediaStoreLoader cursor row to its item
 * (MediaStoreLoader.toItem). The first-commit file replaces this one when it compiles.
 */
public final class ActionCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 14) {
            return ((MediaStoreLoader) target).toItem((Cursor) p1);
        }
        throw new IllegalStateException("ActionCallback kind " + kind + " is not in the build yet");
    }
}
