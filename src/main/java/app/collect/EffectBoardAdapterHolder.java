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
 * the captions with the session (SaveCaptionsMetadata) and leaves the editor; kind 1, the music editor's
 * (ZenteToFragment), as PlaybackClickListener runs it: play toggles playback, cancel is its back press (the view
 * model's), done keeps the timeline's tracks with the controller and the session (both volumes too), drops the files
 * of tracks not kept and leaves the editor; with the voice recording open, done stops it and puts the record on the
 * timeline (AddVoiceRecordEffectCoroutine).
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
        if (kind == 1) { ((app.editor.music.ZenteToFragment) target).getViewModel().togglePlayState(); return; }
        if (kind == 2) { ((app.captions3.EffectEditorFragment) target).getViewModel().togglePlayback(); return; }
        ((ObjectEffectEditorFragment) target).getViewModel().togglePlayState();
    }

    @Override
    public void onEditPlaybackCanceled() {
        if (kind == 1) { ((app.editor.music.ZenteToFragment) target).getViewModel().onBackPressed(); return; }
        if (kind == 2) { ((app.captions3.EffectEditorFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed(); return; }
        ((ObjectEffectEditorFragment) target).getViewModel().getEffectsLiveData2().setValue(new OneShotValue(Boolean.TRUE));
    }

    @Override
    public void onEditPlaybackConfirmed() {
        if (kind == 1) {
            app.editor.music.ZenteToFragment fragment = (app.editor.music.ZenteToFragment) target;
            app.editor.music.ZenteToViewModel viewModel = fragment.getViewModel();
            if (fragment.findViewCached(com.app.ellatro.R.id.timelineEffectEditorVoiceRecordingContainer).getVisibility() == android.view.View.VISIBLE) {
                // Voice recording is open: stop it and keep what was recorded (the first commit's setRecordingState(false,
                // false) is the play state, setRecordingPosition the record's start).
                viewModel.setPlayState(false, false);
                app.audio2.AudioRecorder audioRecorder = (app.audio2.AudioRecorder) viewModel.voiceRecorder;
                if (audioRecorder.job != null) {
                    audioRecorder.job.cancel(null);
                }
                if (audioRecorder.audioRecord != null) {
                    audioRecorder.audioRecord.release();
                }
                audioRecorder.audioRecord = null;
                audioRecorder.errorCallback = null;
                app.editor4.VoiceRecord voiceRecord = viewModel.getVoiceRecord();
                if (voiceRecord != null) {
                    viewModel.setVoiceRecord(null);
                    app.coroutines.CoroutineLauncher.launch(androidx.lifecycle.D0_2.f(viewModel), app.effects6.ConfigHolder.defaultConfig.resourceProvider, null,
                            (kotlin.jvm.functions.Function2) new app.editor.music.AddVoiceRecordEffectCoroutine(viewModel, voiceRecord), 2);
                }
                viewModel.setRecordStartPositionMs(0);
                viewModel.setViewState(app.editor.music.EditorAction.EDIT_MUSIC);
                return;
            }
            java.util.List<com.fenriro.sdk.veui.domain.effects.EditorMusicEffect> musicEffects = viewModel.getEffects();
            app.editor4.EditorEffectController controller = viewModel.effectsRepository;
            controller.setMusicEffects(musicEffects);
            java.io.File sessionFile = ((app.editor3.EditorSessionHelper) viewModel.sessionHelper).sessionFiles.getFile();
            // Kept as the params the session reads back (DecodeUtils; the editor matches the equalizer again by its
            // filter graph, TimelineEffectsRebuilder).
            java.util.ArrayList overlays = new java.util.ArrayList();
            for (com.fenriro.sdk.veui.domain.effects.EditorMusicEffect it : musicEffects) {
                overlays.add(new com.fenriro.sdk.veui.domain.SerializableMusicEffectParams(it.getUuid(), it.getSourceUri(), it.getPlayUri(),
                        it.getEqualizerEffect() != null ? it.getEqualizerEffect().getFilterGraph() : null, it.getEffectDurationMs(),
                        it.getStartOnSourceMs(), it.getStartOnTimelineMs(), it.getVolume(), it.getTimelineIndex(), it.getSourceTitle(),
                        it.getSourceDurationMs(), it.getType(), it.getNormalSpeedEffectDurationMs(), it.getInitialUri(), it.getSourceArtist(),
                        it.getFadeEffect()));
            }
            for (Object overlay : app.editor3.SessionJsonSerializer.readOverlays(sessionFile)) {
                if (!(overlay instanceof com.fenriro.sdk.veui.domain.SerializableMusicEffectParams)) overlays.add(overlay);
            }
            app.editor3.SessionJsonSerializer.writeOverlays(sessionFile, overlays);
            app.editor3.SessionJsonSerializer.writeJsonSection(sessionFile, "volume", new org.json.JSONObject(java.util.Collections.singletonMap("volume", controller.originalVolume)));
            app.editor3.SessionJsonSerializer.writeJsonSection(sessionFile, "additionalVolume", new org.json.JSONObject(java.util.Collections.singletonMap("volume", controller.musicVolume)));
            java.util.ArrayList<Object> kept = new java.util.ArrayList<>();
            for (com.fenriro.sdk.veui.domain.effects.EditorMusicEffect effect : musicEffects) {
                kept.add(effect.getUuid());
            }
            for (com.fenriro.sdk.veui.domain.effects.EditorMusicEffect effect : viewModel.getAppliedEffects()) {
                app.effects7.MusicTrack track = (app.effects7.MusicTrack) viewModel.audioTrackHolder.liveData.getValue();
                if (!kept.contains(effect.getUuid()) && !java.util.Objects.equals(effect.getSourceUri(), track != null ? track.uri : null)) {
                    viewModel.dispatchEffectUpdate(effect);
                }
            }
            app.editor.music.ZenteToFragment.discardEffects(fragment);
            return;
        }
        if (kind == 2) {
            app.captions3.EffectEditorFragment captions = (app.captions3.EffectEditorFragment) target;
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.captions3.SaveCaptionsMetadataKt.saveCaptionsMetadata(captions.getViewModel(), continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The editor under it (found as the interaction screen's back finds it) leaves its state for this screen and
            // reads back the session that Done kept, as a draft's opening does: its board holds the kept effects.
            androidx.fragment.app.Fragment below = captions.getParentFragmentManager().findFragmentByTag("EditorFragment");
            if (below instanceof app.editor.EditorFragment) {
                ((app.editor.EditorFragment) below).onClear();
                app.editor.EditorStartupLoaderKt.restoreSession(((app.editor.EditorFragment) below).getViewModel());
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
