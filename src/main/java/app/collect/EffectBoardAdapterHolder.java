package app.collect;

import app.calrolia.AddEffectsCoroutineKt;
import app.calrolia.CalroLiaViewModel;
import app.calrolia.ObjectEffectEditorFragment;
import app.dialog.OneShotValue;
import app.gestures.CameraUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import playback.PlaybackCallback;

/**
 * Missing from the first commit; written from its callers: the tap listener that the video strip hands its tap
 * gesture (kind 1; nothing says what a tap on the strip outside its clips does, so it does nothing), and kind 0, the
 * object-effect editor's playback controller callback, as editor5's pending PlaybackClickListener runs it for a
 * holder of kind 0: play toggles playback, cancel asks the editor to close (its view model's close request), done
 * waits for the effects to be kept (AddEffectsCoroutine) and leaves the editor; kind 2, the captions editor's
 * (EffectEditorFragment), as PlaybackClickListener runs it: play toggles playback, cancel is its back press, done keeps
 * the captions with the session (SaveCaptionsMetadata) and leaves the editor.
 */
public final class EffectBoardAdapterHolder implements CameraUtils, PlaybackCallback {
    public final Object target;
    public final int kind;

    public EffectBoardAdapterHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onPlayClicked() {
        if (kind == 2) { ((app.captions3.EffectEditorFragment) target).getViewModel().togglePlayback(); return; }
        ((ObjectEffectEditorFragment) target).getViewModel().togglePlayState();
    }

    @Override
    public void onEditPlaybackCanceled() {
        if (kind == 2) { ((app.captions3.EffectEditorFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed(); return; }
        ((ObjectEffectEditorFragment) target).getViewModel().getEffectsLiveData2().setValue(new OneShotValue(Boolean.TRUE));
    }

    @Override
    public void onEditPlaybackConfirmed() {
        if (kind == 2) {
            app.captions3.EffectEditorFragment captions = (app.captions3.EffectEditorFragment) target;
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.captions3.SaveCaptionsMetadataKt.saveCaptionsMetadata(captions.getViewModel(), continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            captions.getParentFragmentManager().popBackStack();
            return;
        }
        ObjectEffectEditorFragment fragment = (ObjectEffectEditorFragment) target;
        CalroLiaViewModel viewModel = fragment.getViewModel();
        // The added effects are awaited before the editor is left.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AddEffectsCoroutineKt.addEffects(viewModel, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        fragment.getParentFragmentManager().popBackStack();
    }
}
