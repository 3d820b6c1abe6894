package camera;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;

import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineEffectEditorActionButton;

import app.effects7.MediaStoreLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's camera/ActionCallback.kt (still pending: its other kinds need much of the
 * editor): only the kinds compiled callers make: 1, a click on an effect-editor timeline button (EffectsAdapter's
 * selectionTracker), and 14, which maps a MediaStoreLoader cursor row to its item (MediaStoreLoader.toItem). The
 * first-commit file replaces this one when it compiles.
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
        if (kind == 1) {
            View view = (View) p1;
            Object tag = view.getTag();
            if (tag instanceof TimelineEffectEditorActionButton) {
                EffectsAdapter adapter = (EffectsAdapter) target;
                // Clicks within 300 ms of an accepted one are dropped, because the flag is only restored by the
                // delayed post.
                if (adapter.notifyOnChange) {
                    Handler handler = view.getHandler();
                    adapter.notifyOnChange = false;
                    handler.postDelayed(() -> adapter.notifyOnChange = true, 300L);
                    adapter.listener.invoke(((TimelineEffectEditorActionButton) tag).action);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            return ((MediaStoreLoader) target).toItem((Cursor) p1);
        }
        throw new IllegalStateException("ActionCallback kind " + kind + " is not in the build yet");
    }
}
