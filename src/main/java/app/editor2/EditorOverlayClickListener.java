/*
 * Handles clicks on overlay controls, with action picking one of four behaviours. Action 0 undoes
 * the most recent draft effect: it pops the effect from the draft snapshot, seeks the player to
 * the effect's start, pauses, removes the effect from the effects repository and refreshes the
 * has-effect flag. Action 1 forwards action code 2005. Action 2 restores the view model's music
 * effect and then discards editor changes. Any other value pushes the repository's music effects
 * to the player, then starts playback. Actions 0 and 2 and the default branch finish with an
 * overlay call even when the overlay's callback is null.
 */
package app.editor2;

import app.editor.EditorEventHandler;
import app.editor.EditorFragment;
import app.editor.EditorCallbacks;
import app.editor.EditorViewModel;
import app.editor4.EditorEffectController;
import app.editor4.EffectSnapshot;
import app.editor5.PlayerIconState;
import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.mask.MaskEffect;
import app.util2.CommonUtils;
import effectstate.EffectItem;
import androidx.lifecycle.MutableLiveData;

import android.view.View;

import com.fenriro.sdk.core.effects.Identifiable;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

public final class EditorOverlayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the default branch.
     */
    public final int action;
    public final EditorOverlayView overlay;
    public EditorOverlayClickListener(final EditorOverlayView overlay, final int action) {
        this.action = action;
        this.overlay = overlay;
    }
    @Override
    public final void onClick(View it) {
        EditorOverlayView overlay;
        switch ((this).action) {
            case 0 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                overlay = (this).overlay;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                EditorActions callback = overlay.getCallback();
                if (callback != null) {
                    // The cast assumes the callback is an EditorEventHandler; any other
                    // EditorActions implementation throws ClassCastException here.
                    EditorEventHandler handler = (EditorEventHandler) callback;
                    int noFlags = EditorFragment.NO_FLAGS;
                    EditorFragment editor = handler.editor;
                    EditorViewModel viewModel = editor.getViewModel();
                    EffectSnapshot snapshot = viewModel.getDraftState();
                    if (snapshot != null) {
                        // remainingEffects acts as an undo stack: pop returns the effect pushed
                        // last, so if A was pushed before B, B is undone first.
                        Stack remaining = snapshot.remainingEffects;
                        Identifiable identifiable;
                        // Checking isEmpty first avoids the EmptyStackException that pop throws on
                        // an empty stack.
                        if (remaining.isEmpty()) {
                            identifiable = null;
                        } else {
                            // The pop happens before the repository lookup, so an effect whose
                            // uuid is not found is still dropped from the stack but not removed
                            // from the repository.
                            identifiable = (Identifiable) remaining.pop();
                        }
                        if (identifiable != null) {
                            UUID uuid = identifiable.getUuid();
                            Intrinsics.checkNotNullExpressionValue(uuid, "effect.uuid");
                            EditorEffectController repository = viewModel.effectsRepository;
                            EffectItem item = repository.state.findEffect(uuid);
                            if (item != null) {
                                // The player is read from viewModel.videoPlayer before each call
                                // and skipped when null; seeking and then pausing leaves playback
                                // paused at the removed effect's start time.
                                PlaybackErrorPublisher errorHandler = viewModel.videoPlayer;
                                if (errorHandler != null) {
                                    PlaybackListener listener = (PlaybackListener) errorHandler;
                                    // The cast assumes the found EffectItem is an EffectRequest,
                                    // whose getStartMs gives the seek position.
                                    int position = ((app.effects.frame.EffectRequest) item).getStartMs();
                                    listener.seekTo(position);
                                }
                                PlaybackErrorPublisher errorHandler2 = viewModel.videoPlayer;
                                if (errorHandler2 != null) {
                                    PlaybackListener listener = (PlaybackListener) errorHandler2;
                                    listener.pause();
                                }
                                PlayerIconState mask_state = PlayerIconState.PAUSED;
                                viewModel.getPlayerIconState().setValue(mask_state);
                                UUID uuid2 = identifiable.getUuid();
                                Intrinsics.checkNotNullExpressionValue(uuid2, "effect.uuid");
                                repository.removeEffect(uuid2);
                                MutableLiveData hasTypeState = viewModel.getHasEffectOfType();
                                // The draft state is read again after removal, so the flag
                                // reflects the stack after the pop. With [A, B] before the click
                                // the flag becomes true because A remains; a second click empties
                                // the stack and sets it to false. A null snapshot also gives
                                // false.
                                EffectSnapshot snapshot2 = viewModel.getDraftState();
                                MutableLiveData mutableLiveData2 = hasTypeState;
                                Boolean valueOf = snapshot2 != null ? Boolean.valueOf(!snapshot2.remainingEffects.isEmpty()) : Boolean.FALSE;
                                mutableLiveData2.setValue(valueOf);
                                EditorCallbacks screenOrientation = new EditorCallbacks(viewModel, 7);
                                Identifiable identifiable2 = item.effect;
                                // Only a removed mask effect triggers the extra EditorCallbacks
                                // call, which is built with the view model and code 7 and receives
                                // that effect.
                                if (identifiable2 instanceof MaskEffect) {
                                    screenOrientation.invoke(identifiable2);
                                }
                            }
                        }
                    }
                }
                // This runs even when the callback is null or nothing was popped, so
                // removeLastTimelineEffect is called on every action-0 click.
                overlay.removeLastTimelineEffect();
                return;
            }
            // This branch only forwards action code 2005 to the handler; unlike the other branches
            // it makes no overlay call of its own.
            case 1 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                overlay = (this).overlay;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                EditorActions callback = overlay.getCallback();
                if (callback != null) {
                    ((EditorEventHandler) callback).onActionClick(2005);
                }
                return;
            }
            case 2 -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                overlay = (this).overlay;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                EditorActions callback = overlay.getCallback();
                if (callback != null) {
                    EditorEventHandler handler = (EditorEventHandler) callback;
                    int noFlags = EditorFragment.NO_FLAGS;
                    EditorFragment editor = handler.editor;
                    EditorViewModel viewModel = editor.getViewModel();
                    EditorMusicEffect musicEffect = viewModel.getMusicEffect();
                    // When a music effect is present, the repository's music list is replaced by a
                    // one-item list holding it; a null music effect leaves the list untouched
                    // before the changes are discarded.
                    if (musicEffect != null) {
                        List list = CommonUtils.singletonListOf(musicEffect);
                        EditorEffectController effectController = viewModel.effectsRepository;
                        effectController.setMusicEffects(list);
                    }
                }
                overlay.discardEditorChanges();
                return;
            }
            default -> {
                int defaultInt = EditorOverlayView.DEFAULT_INT;
                overlay = (this).overlay;
                Intrinsics.checkNotNullParameter(overlay, "this$0");
                EditorActions callback = overlay.getCallback();
                if (callback != null) {
                    EditorEventHandler handler = (EditorEventHandler) callback;
                    int noFlags = EditorFragment.NO_FLAGS;
                    EditorFragment editor = handler.editor;
                    EditorViewModel viewModel = editor.getViewModel();
                    PlaybackErrorPublisher errorHandler = viewModel.videoPlayer;
                    // Music effects are pushed only to a player that exists and reports
                    // isInitialized; startPlayback runs either way.
                    if (errorHandler != null && ((PlaybackListener) errorHandler).isInitialized()) {
                        PlaybackErrorPublisher errorHandler2 = viewModel.videoPlayer;
                        if (errorHandler2 != null) {
                            PlaybackListener listener2 = (PlaybackListener) errorHandler2;
                            EditorEffectController effectController = viewModel.effectsRepository;
                            ArrayList effects = effectController.musicEffects;
                            listener2.updateMusicEffects(effects);
                        }
                    }
                    viewModel.startPlayback();
                }
                // setState(100) runs even when the callback is null, after playback has been
                // started.
                overlay.setState(100);
                return;
            }
        }
    }
}
