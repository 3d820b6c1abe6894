/*
 * Handles clicks from one button of a PlaybackControllerView, with kind, set at construction,
 * choosing the action: 0 plays or pauses, 1 goes back, and any other value commits the current
 * edit. Each action gets the controller's callback, casts it to EffectBoardAdapterHolder, and
 * branches on the holder's own kind to reach one of three editor fragments or an
 * EditorOverlayView. The call goes through that fragment's view model or the overlay's callback.
 * If the controller has no callback, a click does nothing. The music commit path also writes the
 * effect overlays and two volume sections into the session file.
 */
package app.editor5;

import android.media.AudioRecord;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.D0_2;

import app.audio2.AudioRecorder;
import app.calrolia.AddEffectsCoroutine;
import app.calrolia.CalroLiaViewModel;
import app.calrolia.ObjectEffectEditorFragment;
import app.captions3.EffectEditorCaptionsViewModel;
import app.captions3.EffectEditorFragment;
import app.captions3.SaveCaptionsMetadata;
import app.collect.EffectBoardAdapterHolder;
import app.dialog.OneShotValue;
import app.editor.EditorEventHandler;
import app.editor.EditorFragment;
import app.editor.EditorViewModel;
import app.editor.music.AddVoiceRecordEffectCoroutine;
import app.editor.music.EditorAction;
import app.editor.music.ZenteToFragment;
import app.editor.music.ZenteToViewModel;
import app.editor2.EditorOverlayCallback;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.editor4.EditorEffectController;
import app.editor4.VoiceRecord;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.effects7.MusicTrack;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionSizes;

import kotlinx.coroutines.Job;
import coroutines.MathUtils;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class PlaybackClickListener extends Lambda implements Function1 {
    public final int kind;
    public final PlaybackControllerView playbackControllerView;

    public PlaybackClickListener(PlaybackControllerView playbackControllerView, int i) {
        super(1);
        this.kind = i;
        this.playbackControllerView = playbackControllerView;
    }

    /**
     * Every kind takes the same path: the argument is cast to View, so a non-View argument throws
     * ClassCastException, and Unit is returned after onClick finishes.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * All three actions share one shape: fetch the callback, stop if it is null, cast it to
     * EffectBoardAdapterHolder and branch on holder kind, which decides how target is cast. If a
     * holder's kind and its target's type disagree, the cast throws ClassCastException. A kind
     * value of 2, 7 or any other number besides 0 and 1 takes the commit action.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.E(view, "it");
                ReportCollectBlock callback = this.playbackControllerView.getCallback();
                if (callback != null) {
                    EffectBoardAdapterHolder effectBoardAdapterHolder = (EffectBoardAdapterHolder) callback;
                    int holderKind = effectBoardAdapterHolder.kind;
                    Object target = effectBoardAdapterHolder.target;
                    switch (holderKind) {
                        // Holder kind 0 targets ObjectEffectEditorFragment, 1 targets
                        // ZenteToFragment and 2 targets EffectEditorFragment. Any other kind
                        // targets an EditorOverlayView.
                        case 0: {
                            ObjectEffectEditorFragment objectEffectEditorFragment = (ObjectEffectEditorFragment) target;
                            int editorType = ObjectEffectEditorFragment.editorType;
                            objectEffectEditorFragment.getViewModel().togglePlayback();
                            break;
                        }
                        case 1: {
                            ZenteToFragment zenteToFragment = (ZenteToFragment) target;
                            int defaultFlag = ZenteToFragment.DEFAULT_FLAG;
                            zenteToFragment.getViewModel().togglePlayback();
                            break;
                        }
                        case 2: {
                            EffectEditorFragment effectEditorFragment = (EffectEditorFragment) target;
                            int zeroFlag = EffectEditorFragment.ZERO_FLAG;
                            effectEditorFragment.getViewModel().togglePlayback();
                            break;
                        }
                        default: {
                            // Unlike the fragment branches, the overlay branch does not call
                            // togglePlayback; it reads the player state itself and picks play or
                            // pause. Without an overlay callback the click is ignored.
                            EditorOverlayCallback overlayCallback = ((EditorOverlayView) target).getCallback();
                            if (overlayCallback != null) {
                                EditorEventHandler editorEventHandler = (EditorEventHandler) overlayCallback;
                                int noFlags = EditorFragment.NO_FLAGS;
                                EditorViewModel viewModel = editorEventHandler.editor.getViewModel();
                                // Only PAUSED resumes, through playWithEffect, and returns at
                                // once. Any other state, and also a null state before the first
                                // value arrives, falls through to pausePlayback. For example, a
                                // playing player is paused, and a paused one plays with effects.
                                PlayerIconState playerIconState = (PlayerIconState) viewModel.playerStatusState.d();
                                if (playerIconState != null) {
                                    switch (playerIconState) {
                                        case PAUSED:
                                            viewModel.playWithEffect();
                                            return;
                                        default:
                                            break;
                                    }
                                }
                                viewModel.pausePlayback();
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.E(view, "it");
                ReportCollectBlock callback2 = this.playbackControllerView.getCallback();
                if (callback2 != null) {
                    EffectBoardAdapterHolder effectBoardAdapterHolder2 = (EffectBoardAdapterHolder) callback2;
                    int holderKind2 = effectBoardAdapterHolder2.kind;
                    Object target2 = effectBoardAdapterHolder2.target;
                    switch (holderKind2) {
                        case 0: {
                            ObjectEffectEditorFragment objectEffectEditorFragment2 = (ObjectEffectEditorFragment) target2;
                            int editorType = ObjectEffectEditorFragment.editorType;
                            CalroLiaViewModel calroLiaViewModel = objectEffectEditorFragment2.getViewModel();
                            calroLiaViewModel.effectsLiveData2.l(new OneShotValue(Boolean.TRUE));
                            break;
                        }
                        case 1: {
                            ZenteToFragment zenteToFragment2 = (ZenteToFragment) target2;
                            int defaultFlag = ZenteToFragment.DEFAULT_FLAG;
                            zenteToFragment2.getViewModel().handleViewStateChange();
                            break;
                        }
                        case 2:
                            ((EffectEditorFragment) target2).backPressCallback.a();
                            break;
                        default: {
                            EditorOverlayView editorOverlayView = (EditorOverlayView) target2;
                            // While W is true the back click is dropped; otherwise it goes to the
                            // overlay callback V, and nothing happens if V is null.
                            if (editorOverlayView.W) {
                                break;
                            }
                            EditorOverlayCallback overlayCallback2 = editorOverlayView.V;
                            if (overlayCallback2 != null) {
                                ((EditorEventHandler) overlayCallback2).onBackClicked();
                            }
                            break;
                        }
                    }
                }
                return;
            }
            // Commit action: in each fragment branch the save step comes first and the follow-up
            // call on the fragment comes second, so keep that order when changing a branch.
            default: {
                Intrinsics.E(view, "it");
                ReportCollectBlock callback3 = this.playbackControllerView.getCallback();
                if (callback3 != null) {
                    EffectBoardAdapterHolder effectBoardAdapterHolder3 = (EffectBoardAdapterHolder) callback3;
                    switch (effectBoardAdapterHolder3.kind) {
                        case 0: {
                            ObjectEffectEditorFragment objectEffectEditorFragment3 = (ObjectEffectEditorFragment) effectBoardAdapterHolder3.target;
                            int editorType = ObjectEffectEditorFragment.editorType;
                            CalroLiaViewModel viewModel2 = objectEffectEditorFragment3.getViewModel();
                            CoroutineLauncher.runBlocking(new AddEffectsCoroutine(viewModel2, null));
                            objectEffectEditorFragment3.I().S();
                            break;
                        }
                        case 1: {
                            // This view lookup decides the branch. Visibility 0 is View.VISIBLE
                            // and leads to the recording-finish path; any other visibility saves
                            // the music edits instead.
                            FrameLayout frameLayout = (FrameLayout) ((ZenteToFragment) effectBoardAdapterHolder3.target).findViewCached(2131363350);
                            Intrinsics.D(frameLayout, "timelineEffectEditorVoiceRecordingContainer");
                            if (frameLayout.getVisibility() == 0) {
                                // Voice recording is open: stop it and keep what was recorded
                                ZenteToViewModel viewModel3 = ((ZenteToFragment) effectBoardAdapterHolder3.target).getViewModel();
                                // The recording state is set to off before the recorder is torn
                                // down. Then the recording job is cancelled and the AudioRecord is
                                // released, which frees its native resources.
                                viewModel3.setRecordingState(false, false);
                                AudioRecorder audioRecorder = (AudioRecorder) viewModel3.voiceRecorder;
                                Job job = audioRecorder.recordingJob;
                                if (job != null) {
                                    job.g(null);
                                }
                                AudioRecord audioRecord = audioRecorder.audioRecord;
                                if (audioRecord != null) {
                                    audioRecord.release();
                                }
                                // Both references are cleared after release, so this recorder
                                // keeps no handle to a released AudioRecord and no error callback
                                // from the finished session.
                                audioRecorder.audioRecord = null;
                                audioRecorder.errorCallback = null;
                                VoiceRecord voiceRecord = viewModel3.voiceRecording;
                                // The field is cleared before the launch. A repeat of this branch
                                // then finds null and cannot queue the same recording a second
                                // time.
                                if (voiceRecord != null) {
                                    viewModel3.voiceRecording = null;
                                    EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
                                    // The coroutine gets the captured local voiceRecord and not
                                    // the field, because the field is already null at this point.
                                    CoroutineLauncher.launch(D0_2.f(viewModel3), ConfigHolder.defaultConfig.resourceProvider, null, new AddVoiceRecordEffectCoroutine(null, viewModel3, voiceRecord), 2);
                                }
                                // Position and view state reset whether or not there was a
                                // recording to add.
                                viewModel3.setRecordingPosition(0);
                                viewModel3.setViewState(EditorAction.EDIT_MUSIC);
                                break;
                            }
                            // Music save path: the controller gets the current music effects
                            // first, then the session file gets the overlays and two volume
                            // sections. Music effects that are no longer saved are dispatched
                            // after that, and the editor is reset last.
                            ZenteToViewModel viewModel4 = ((ZenteToFragment) effectBoardAdapterHolder3.target).getViewModel();
                            List musicEffects = viewModel4.getMusicEffects();
                            EditorEffectController editorEffectController = viewModel4.effectController;
                            editorEffectController.setMusicEffects(musicEffects);
                            File sessionFile = ((EditorSessionHelper) viewModel4.sessionHelper).getSessionFile();
                            ArrayList overlays = Intrinsics.F0((Iterable) viewModel4.getMusicEffects());
                            Semaphore lock = SessionJsonSerializer.lock;
                            SessionJsonSerializer.writeOverlays(sessionFile, overlays);
                            Float originalVolume = editorEffectController.originalVolume;
                            // Each volume section is a JSON object with a single "volume" key; for
                            // example an originalVolume of 0.8 is written under "volume" as
                            // {"volume":0.8}, and musicVolume goes under "additionalVolume" in the
                            // same shape.
                            Map volumeMap = MathUtils.mapOf(new Pair("volume", originalVolume));
                            SessionJsonSerializer.writeJsonSection(sessionFile, "volume", new JSONObject(volumeMap));
                            Float musicVolume = editorEffectController.musicVolume;
                            Map additionalVolumeMap = MathUtils.mapOf(new Pair("volume", musicVolume));
                            SessionJsonSerializer.writeJsonSection(sessionFile, "additionalVolume", new JSONObject(additionalVolumeMap));
                            Iterable savedEffects = (Iterable) viewModel4.getMusicEffects();
                            // The saved effects' UUIDs are collected so that currentEffects can be
                            // filtered against them, leaving only effects missing from the saved
                            // list. For example, saved {a, b} and current {a, c, d} leave c and d.
                            // The lookup uses a linear contains on a list.
                            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(savedEffects, 10));
                            for (EditorMusicEffect effect : (Iterable<EditorMusicEffect>) savedEffects) {
                                arrayList.add(effect.getUuid());
                            }
                            ArrayList arrayList2 = new ArrayList();
                            for (Object next : (Iterable) viewModel4.currentEffects) {
                                if (!arrayList.contains(((EditorMusicEffect) next).getUuid())) {
                                    arrayList2.add(next);
                                }
                            }
                            for (EditorMusicEffect editorMusicEffect : (ArrayList<EditorMusicEffect>) arrayList2) {
                                Uri sourceUri = editorMusicEffect.getSourceUri();
                                // The current track is read again for each effect. An effect is
                                // dispatched unless Intrinsics.v holds for its source URI and the
                                // track URI (null when there is no track). In the example above,
                                // if d's source is the current track's URI, only c is dispatched.
                                MusicTrack musicTrack = (MusicTrack) viewModel4.audioTrackHolder.currentTrack.d();
                                if (!Intrinsics.v(sourceUri, musicTrack != null ? musicTrack.uri : null)) {
                                    viewModel4.dispatchEffectUpdate(editorMusicEffect);
                                }
                            }
                            // The reset runs only after the session file is written and the
                            // leftover effects are dispatched.
                            ZenteToFragment.resetEditor((ZenteToFragment) effectBoardAdapterHolder3.target);
                            break;
                        }
                        case 2: {
                            EffectEditorFragment effectEditorFragment2 = (EffectEditorFragment) effectBoardAdapterHolder3.target;
                            int zeroFlag = EffectEditorFragment.ZERO_FLAG;
                            EffectEditorCaptionsViewModel viewModel5 = effectEditorFragment2.getViewModel();
                            // The caption metadata save is handed to runBlocking before I().S() is
                            // called on the fragment.
                            CoroutineLauncher.runBlocking(new SaveCaptionsMetadata(viewModel5, null));
                            effectEditorFragment2.I().S();
                            break;
                        }
                        default: {
                            EditorOverlayView editorOverlayView2 = (EditorOverlayView) effectBoardAdapterHolder3.target;
                            int overlayFlags = EditorOverlayView.k0;
                            editorOverlayView2.h();
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}
