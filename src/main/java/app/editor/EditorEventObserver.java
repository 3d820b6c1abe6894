/*
 * Turns one-shot LiveData events from the editor into feedback on the EditorFragment. The kind
 * chosen at construction picks the event family an instance handles: 0 for exceptions, 1 for
 * playback errors, and any other value for start signals, which open the editor sheet or run a
 * follow-up action. onChanged casts every value to OneShotValue and hands it to dispatchResult,
 * which switches on kind. Each branch calls take() on the value and acts only when that yields
 * non-null. Error branches show their text in a snackbar on editorParentView.
 */
package app.editor;

import com.fenriro.sdk.veui.R;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.dialog.OneShotValue;
import app.effects.event.EffectFailure;
import app.effects.event.EffectLoadError;
import app.effects.event.EmptyEffectState;
import app.effects.event.PlaybackError;
import app.media2.BaseImageDecoder;
import app.ui3.UiHelpersKt;
import effects.repo.MaskNotFoundException;
import effects.repo.MaskUnavailableException;
import effects.repo.NoSpaceLeftException;
import effects.repo.ServerUnavailableException;
import kotlin.jvm.internal.Intrinsics;
import masks.MaskMissingError;
import N0.IllegalStateSignal;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.UUID;

public final class EditorEventObserver implements Observer {
    /**
     * Selects the branch in dispatchResult for every event, so one observer instance serves one
     * event family.
     */
    public final int kind;
    public final EditorFragment fragment;

    public EditorEventObserver(EditorFragment editorFragment, int id) {
        this.kind = id;
        this.fragment = editorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // All three arms make the same call, and the real split by kind happens inside
        // dispatchResult. A taken value that does not match the kind's expected type fails there
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                dispatchResult((OneShotValue) obj);
                return;
            case 1:
                dispatchResult((OneShotValue) obj);
                return;
            default:
                dispatchResult((OneShotValue) obj);
                return;
        }
    }

    public final void dispatchResult(OneShotValue oneShotValue) {
        String obj;
        switch (this.kind) {
            case 0:
                // A null OneShotValue, or one whose take() returns null, ends the call without a
                // message.
                if (oneShotValue != null) {
                    Exception exc = (Exception) oneShotValue.take();
                    if (exc != null) {
                        EditorFragment editorFragment = this.fragment;
                        int i = EditorFragment.NO_FLAGS;
                        FrameLayout editorParentView = (FrameLayout) editorFragment.findViewCached(R.id.editorParentView);
                        // Throws NullPointerException if the layout has no editorParentView,
                        // before any message is built.
                        Intrinsics.checkNotNullExpressionValue(editorParentView, "editorParentView");
                        // Checks run top to bottom and the first match wins. A network exception
                        // gets the network text even if it is also one of the mask, storage or
                        // server types below.
                        if (BaseImageDecoder.isNetworkException(exc)) {
                            obj = editorFragment.getString(R.string.exception_msg_network_unavailable);
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.excep…_msg_network_unavailable)");
                        } else if (exc instanceof MaskMissingError ? true : exc instanceof MaskNotFoundException) {
                            obj = editorFragment.getString(R.string.exception_msg_mask_is_not_found);
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.excep…on_msg_mask_is_not_found)");
                        } else if (exc instanceof NoSpaceLeftException) {
                            obj = editorFragment.getString(R.string.exception_msg_no_space_left);
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.exception_msg_no_space_left)");
                        } else if (exc instanceof MaskUnavailableException) {
                            obj = editorFragment.getString(R.string.exception_msg_mask_is_not_available);
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.excep…sg_mask_is_not_available)");
                        } else if (exc instanceof ServerUnavailableException) {
                            obj = editorFragment.getString(R.string.exception_msg_server_is_not_available);
                            Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.excep…_server_is_not_available)");
                        } else {
                            // Fallback for unmatched exceptions: the exception's own message is
                            // shown as it is. Only a null message falls back to the unknown-error
                            // string, e.g. new RuntimeException() with no message.
                            obj = exc.getMessage();
                            if (obj == null) {
                                obj = editorFragment.getString(R.string.exception_msg_unknown_error);
                                Intrinsics.checkNotNullExpressionValue(obj, "getString(R.string.exception_msg_unknown_error)");
                            }
                        }
                        UiHelpersKt.showSnackbarText(editorParentView, obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (oneShotValue != null) {
                    PlaybackError playbackError = (PlaybackError) oneShotValue.take();
                    if (playbackError != null) {
                        EditorFragment editorFragment2 = this.fragment;
                        int i2 = EditorFragment.NO_FLAGS;
                        editorFragment2.getClass();
                        // Each known PlaybackError subtype maps to a string. EmptyEffectState asks
                        // the user to try again, and the other two report that the effect could
                        // not load.
                        if (playbackError instanceof EmptyEffectState) {
                            obj = editorFragment2.getString(R.string.effect_list_err_try_again);
                        } else if (playbackError instanceof EffectFailure) {
                            obj = editorFragment2.getString(R.string.exception_unable_to_load_effect);
                        } else if (playbackError instanceof EffectLoadError) {
                            // A load failure also undoes the effect, but only while restorePending
                            // is set. The last timeline effect leaves the overlay, and the
                            // repository entry is dropped only if the failed id is still the one
                            // being edited.
                            if (editorFragment2.restorePending) {
                                ((EditorOverlayView) editorFragment2.findViewCached(R.id.editorOverlayView)).removeLastTimelineEffect();
                                EditorViewModel viewModel = editorFragment2.getViewModel();
                                UUID uuid = ((EffectLoadError) playbackError).effectId;
                                Intrinsics.checkNotNullParameter(uuid, "effectId");
                                androidx.lifecycle.MutableLiveData<UUID> trigger = viewModel.getEditingEffectUuid();
                                // Comparing with the current editing UUID keeps an error for
                                // another effect from deleting the one being edited. Setting the
                                // LiveData to null afterwards marks that no effect is being
                                // edited.
                                if (Intrinsics.areEqual(trigger.getValue(), uuid)) {
                                    viewModel.effectsRepository.removeEffect(uuid);
                                    trigger.setValue(null);
                                }
                            }
                            obj = editorFragment2.getString(R.string.exception_unable_to_load_effect);
                        } else {
                            // Any other PlaybackError subtype aborts with IllegalStateSignal
                            // instead of showing a message.
                            throw new IllegalStateSignal(0);
                        }
                        // Validates whichever string the branches above chose before it is shown.
                        Intrinsics.checkNotNullExpressionValue(obj, "when (error) {\n         …)\n            }\n        }");
                        FrameLayout editorParentView2 = (FrameLayout) editorFragment2.findViewCached(R.id.editorParentView);
                        Intrinsics.checkNotNullExpressionValue(editorParentView2, "editorParentView");
                        UiHelpersKt.showSnackbarText(editorParentView2, obj);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (oneShotValue != null) {
                    // Start signals are not errors. ShowDialog opens the editor sheet with its
                    // alert type and its two callbacks, DoActionNext runs its stored action at
                    // once, and any other StartSignal is consumed with no effect.
                    StartSignal startSignal = (StartSignal) oneShotValue.take();
                    if (startSignal != null) {
                        EditorFragment editorFragment3 = this.fragment;
                        int i3 = EditorFragment.NO_FLAGS;
                        editorFragment3.getClass();
                        if (startSignal instanceof ShowDialog) {
                            ShowDialog loadingStatus = (ShowDialog) startSignal;
                            editorFragment3.showEditorSheet(loadingStatus.alertType, loadingStatus.positiveBlock, loadingStatus.negativeBlock);
                            return;
                        } else if (startSignal instanceof DoActionNext) {
                            ((DoActionNext) startSignal).onActionNext.invoke();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
