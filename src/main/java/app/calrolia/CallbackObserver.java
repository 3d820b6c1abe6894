/*
 * Bridges an androidx.lifecycle Observer to a Kotlin one-argument function, so onChanged hands
 * every emitted value to the stored callback. The integer kind, fixed at construction, only
 * selects a switch branch. Every branch does the same work: it passes the callback and a label
 * string to eg.c_2.E, then invokes the callback once with the value and returns. Branches differ
 * only in which static field, if any, they read first, and for kind 27 in the label. Both fields
 * are final, so one instance keeps one callback and one kind for its whole life.
 */
package app.calrolia;

import androidx.lifecycle.Observer;

import app.camera2.CameraFragment;
import app.captions.CaptionsBottomSheet;
import app.captions3.EffectThumbsViewModel;
import app.editor.music.ZenteToFragment;
import app.gallery.GalleryFragment2;

public final class CallbackObserver implements Observer {
    /**
     * Selects the branch in onChanged. Kinds 0 to 28 have their own cases, and any other value,
     * negatives included, falls to default, so no kind is rejected.
     */
    public final int kind;
    /**
     * Receives each changed value. Whatever invoke returns is dropped, because onChanged returns
     * void.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Stores both arguments as given. Nothing in the constructor checks them, so a problem with
     * the callback shows up only once onChanged runs.
     */
    public CallbackObserver(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        // Both fields are read once into locals, so every branch works with the same pair of
        // values.
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Every case returns right after the callback, so nothing falls through. For example, kind
        // 5 reads CaptionsBottomSheet.DEFAULT_CODE, calls eg.c_2.E(callback, "$tmp0"), runs
        // callback.invoke(obj) once and returns.
        switch (kind) {
            case 0: {
                int editorType = ObjectEffectEditorFragment.editorType;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int editorType = ObjectEffectEditorFragment.editorType;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                int defaultCode = CaptionsBottomSheet.DEFAULT_CODE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                // Kinds 11, 12, 14 to 20, 25 and 26 read no static field and go straight to the
                // label call and the callback.
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                int defaultFlag = ZenteToFragment.DEFAULT_FLAG;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17: {
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21: {
                int initialState = EffectThumbsViewModel.INITIAL_STATE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                int initialState = EffectThumbsViewModel.INITIAL_STATE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                int defaultFlags = CameraFragment.DEFAULT_FLAGS;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                int defaultFlags = CameraFragment.DEFAULT_FLAGS;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26:
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 27: {
                // The only branch whose label is "$observer" rather than "$tmp0". The callback is
                // still invoked the same way.
                eg.c_2.E(callback, "$observer");
                callback.invoke(obj);
                return;
            }
            case 28: {
                int initialState = GalleryFragment2.INITIAL_STATE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Catches every kind outside 0 to 28 and behaves exactly like case 28, reading
            // GalleryFragment2.INITIAL_STATE before forwarding obj.
            default: {
                int initialState = GalleryFragment2.INITIAL_STATE;
                eg.c_2.E(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
