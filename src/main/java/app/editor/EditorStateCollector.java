/*
 * Flow collector that mirrors editor state and thumbnail lists onto the EditorFragment's overlay
 * view. With kind 0 it reacts to EditorState values: it shows or hides the saving or loading wait
 * dialog, or leaves the editor. Any other kind treats each emission as the thumbnail list. emit
 * does its work without suspending and returns Unit.
 */
package app.editor;

import app.editor2.SaveState;
import com.fenriro.sdk.veui.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.List;

public final class EditorStateCollector implements FlowCollector {
    public final int kind;
    public final EditorFragment fragment;

    public EditorStateCollector(EditorFragment editorFragment, int id) {
        this.kind = id;
        this.fragment = editorFragment;
    }

    @Override // Qh.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i == 0) {
            EditorState editorState = (EditorState) obj;
            this.fragment.getClass();
            // States are matched by equality against the StateSingleton variants. C shows and B
            // hides the saving dialog, G or E shows and F or D hides the loading dialog, and A
            // leaves the editor. Any other state changes nothing.
            if (Intrinsics.areEqual(editorState, StateSingleton.variantC)) {
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).showWaitDialog(true, SaveState.SAVING);
            } else if (Intrinsics.areEqual(editorState, StateSingleton.variantB)) {
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).showWaitDialog(false, SaveState.SAVING);
            } else if (Intrinsics.areEqual(editorState, StateSingleton.variantA)) {
                // The session state is set to variantH before the back press is sent.
                this.fragment.getViewModel().sessionStateFlow.setValue(StateSingleton.variantH);
                // The callback is cast to VideoCreationActivity, so any other implementation
                // throws ClassCastException. A null callback skips the back press.
                OnActionCallback floatEncodingPredicate = this.fragment.actionCallback;
                if (floatEncodingPredicate != null) {
                    ((VideoCreationActivity) floatEncodingPredicate).onBackPressed();
                }
            } else if (Intrinsics.areEqual(editorState, StateSingleton.variantG) || Intrinsics.areEqual(editorState, StateSingleton.variantE)) {
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).showWaitDialog(true, SaveState.LOADING);
            } else if (Intrinsics.areEqual(editorState, StateSingleton.variantF) || Intrinsics.areEqual(editorState, StateSingleton.variantD)) {
                ((EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView)).showWaitDialog(false, SaveState.LOADING);
            }
        } else {
            EditorOverlayView editorOverlayView = (EditorOverlayView) this.fragment.findViewCached(R.id.editorOverlayView);
            // If the overlay is not found, the list is dropped.
            if (editorOverlayView != null) {
                editorOverlayView.setThumbs((List) obj);
            }
        }
        return unit;
    }
}
