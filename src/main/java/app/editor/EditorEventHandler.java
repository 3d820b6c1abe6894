/*
 * Receives editor UI events and turns them into EditorViewModel calls and fragment dialogs.
 * Cancelling either discards overlay changes at once or asks for confirmation first, depending on
 * whether the draft's effects changed. Action codes start effect history for a given effect type,
 * reset the AR effect state, or stop playback and wait for readiness. Selecting an effect while a
 * restore is pending seeks or stores the session id of the effect being edited and leaves the
 * player paused.
 */
package app.editor;

import com.fenriro.sdk.veui.R;
import androidx.lifecycle.D0_2;

import app.editor2.EditorActions;
import app.editor2.EffectSelectionHandler;
import app.editor4.DialogType;
import app.editor4.EffectSnapshot;
import app.editor5.PlayerIconState;
import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.player.PlayerState;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.Stack;
import java.util.UUID;

public final class EditorEventHandler implements EditorActions, EffectSelectionHandler, app.editor2.EffectActionCallback {

    public final EditorFragment editor;

    public EditorEventHandler(EditorFragment editorFragment) {
        this.editor = editorFragment;
    }

    public void onCancel() {
        int i = EditorFragment.NO_FLAGS;
        EditorViewModel viewModel = this.editor.getViewModel();
        EffectSnapshot effectSnapshot = viewModel.getDraftState();
        // Discards directly when there is no draft or the remaining effects compare equal to the
        // initial ones; any difference opens the RESET_EFFECTS dialog, whose confirm action
        // (EditorActionLambda kind 4) discards the changes.
        if (effectSnapshot == null || eg.c_2.v(effectSnapshot.remainingEffects, effectSnapshot.initialEffects)) {
            ((EditorOverlayView) this.editor.findViewCached(R.id.editorOverlayView)).discardEditorChanges();
        } else {
            EditorFragment.openEditorDialog(this.editor, DialogType.RESET_EFFECTS, new EditorActionLambda(this.editor, 4));
        }
    }

    /**
     * Codes map to effect types: 1001 to 4, 2001 to 1, 2002 to 3; each begins history, records the
     * type and stops playback. 2005 stops playback and starts an AwaitReadyJob; any other code
     * except 1000 does nothing.
     */
    public void onActionClick(int i) {
        int i2 = EditorFragment.NO_FLAGS;
        EditorViewModel viewModel = this.editor.getViewModel();
        if (i != 1000) {
            if (i != 1001) {
                if (i != 2001) {
                    if (i != 2002) {
                        if (i == 2005) {
                            viewModel.stopPlayback();
                            Wd.b_2.P0(D0_2.f(viewModel), null, null, new AwaitReadyJob(viewModel, null), 3);
                            return;
                        }
                        return;
                    }
                    viewModel.beginEffectHistory(i, 3);
                    viewModel.updateHasEffectType(3);
                    viewModel.stopPlayback();
                    return;
                }
                viewModel.beginEffectHistory(i, 1);
                viewModel.updateHasEffectType(1);
                viewModel.stopPlayback();
                return;
            }
            viewModel.beginEffectHistory(i, 4);
            viewModel.updateHasEffectType(4);
            viewModel.stopPlayback();
            return;
        }
        // Code 1000 restores the default AR effect, clears the draft and replaces the timeline
        // history with an empty stack.
        viewModel.setSelectedArEffect(viewModel.arEffectHandler.defaultEffect());
        viewModel.setDraftState(null);
        viewModel.getTimelineHistory().setValue(new Stack());
    }

    public void onEffectSelected(com.fenriro.sdk.core.effects.Effect2 effect) {
        // Nothing happens unless the fragment has a restore pending and the view model has an
        // editing effect UUID; the passed effect itself is not read.
        if (this.editor.restorePending) {
            EditorViewModel viewModel = this.editor.getViewModel();
            UUID pendingSeekId = (UUID) viewModel.getEditingEffectUuid().getValue();
            if (pendingSeekId != null) {
                kotlinx.coroutines.flow.StateFlow playbackState = viewModel.getPlayerStates();
                // When the player is FINISHED or IDLE the effect position is applied directly; in
                // any other state the UUID is only stored as the session id.
                if (playbackState.getValue() == PlayerState.FINISHED || playbackState.getValue() == PlayerState.IDLE) {
                    viewModel.applyEffectPosition(pendingSeekId);
                } else {
                    viewModel.setSessionId(pendingSeekId);
                }
                PlaybackListener playbackListener = viewModel.videoPlayer;
                if (playbackListener != null) {
                    ((PlaybackListener) playbackListener).pause();
                }
                // The icon is set to PAUSED even when no videoPlayer exists to pause.
                viewModel.getPlayerIconState().setValue(PlayerIconState.PAUSED);
            }
        }
    }
}
