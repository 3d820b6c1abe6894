/*
 * Turns one-shot events into UI feedback, with index choosing the event kind: playback errors,
 * reset requests, voice recording state or editor status. Each branch calls take on the
 * OneShotValue and acts only on a non-null result. The reset branch compares the effects
 * controller and the current effects with the state saved in the view model. When they match, it
 * closes the editor through discardEffects at once; otherwise it opens a confirmation dialog that
 * runs EffectsResetAction with index 0. The recording branch sets the start and end offsets of the
 * single timeline view that ZenteToActionHandler zeroes when recording starts.
 */
package app.editor.music;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView;
import app.dialog.OneShotValue;
import app.profile.ui.ComposeUiUtils;
import app.timeline.editor.DefaultEditorAction;
import app.timeline.editor.EditorError;
import app.timeline.editor.NoOpEditorAction;
import app.editor4.DialogType;
import app.editor4.EditorEffectController;
import N0.IllegalStateSignal;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.effects.event.EffectFailure;
import app.effects.event.EffectLoadError;
import app.effects.event.EmptyEffectState;
import app.effects.event.PlaybackError;
import app.timeline.error.AudioRecordState;
import effects.LoadingStatus;
import com.app.ellatro.R;
import app.ui3.UiHelpersKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class ZenteToEventObserver implements Observer {
    /**
     * Picks the event kind: 0 playback errors, 1 reset requests, 2 recording state, and any other
     * value editor status.
     */
    public final int index;
    public final ZenteToFragment fragment;

    public ZenteToEventObserver(ZenteToFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                handleEvent((OneShotValue) obj);
                break;
            case 1:
                handleEvent((OneShotValue) obj);
                break;
            case 2:
                handleEvent((OneShotValue) obj);
                break;
            default:
                handleEvent((OneShotValue) obj);
                break;
        }
    }

    /**
     * Takes the value out of the wrapper and reacts by index; a null wrapper or a null taken value
     * does nothing.
     */
    public final void handleEvent(OneShotValue oneShotValue) {
        final int i = this.index;
        final ZenteToFragment fragment = this.fragment;
        switch (i) {
            case 0:
                if (oneShotValue != null) {
                    Object objTake = oneShotValue.take();
                    if (objTake != null) {
                        PlaybackError playbackError = (PlaybackError) objTake;
                        String string;
                        // A missing effect id has its own message. Failure and load errors share
                        // the playback message, and any other error type throws
                        // IllegalStateSignal.
                        if (playbackError instanceof EmptyEffectState) {
                            string = fragment.getString(R.string.feature_id_missing);
                        } else if (playbackError instanceof EffectFailure) {
                            string = fragment.getString(R.string.can_not_initiate_playback);
                        } else {
                            if (!(playbackError instanceof EffectLoadError)) {
                                throw new IllegalStateSignal(0);
                            }
                            string = fragment.getString(R.string.can_not_initiate_playback);
                        }
                        Intrinsics.checkNotNullExpressionValue(string, "when (errorEvent) {\n    \u2026r_playback)\n            }");
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.findViewCached(R.id.effectEditorParentView);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "effectEditorParentView");
                        // Errors appear as a snackbar on the editor's parent layout.
                        UiHelpersKt.showSnackbarText(coordinatorLayout, string);
                    }
                }
                break;
            case 1:
                if (oneShotValue != null) {
                    Object objTake2 = oneShotValue.take();
                    if (objTake2 != null) {
                        Boolean requested = (Boolean) objTake2;
                        int i2 = ZenteToFragment.DEFAULT_FLAG;
                        ZenteToViewModel viewModel = fragment.getViewModel();
                        EditorEffectController editorEffectController = viewModel.effectsRepository;
                        // Reset right away when nothing differs from the saved state, otherwise ask first
                        compare:
                        {
                            // Volumes are compared with == on floats, so only exact equality
                            // counts as unchanged.
                            if (editorEffectController.originalVolume == viewModel.initialOriginalVolume && editorEffectController.musicVolume == viewModel.initialMusicVolume) {
                                List effects = viewModel.getEffects();
                                // Lists of different sizes skip the field check and go straight to
                                // the dialog.
                                if (effects.size() == viewModel.getAppliedEffects().size()) {
                                    Sequence sequence = CollectionsKt.asSequence((Iterable) effects);
                                    Sequence sequence1 = CollectionsKt.asSequence((Iterable) viewModel.getAppliedEffects());
                                    // Pairs are zipped by position, so the same effects in another
                                    // order count as a change; one differing pair leaves the
                                    // labeled block and opens the dialog.
                                    for (Iterator it = SequencesKt.zip(sequence, sequence1).iterator(); it.hasNext(); ) {
                                        Pair pair = (Pair) it.next();
                                        EditorMusicEffect editorMusicEffect = (EditorMusicEffect) pair.getFirst();
                                        EditorMusicEffect other = (EditorMusicEffect) pair.getSecond();
                                        Intrinsics.checkNotNullParameter(editorMusicEffect, "<this>");
                                        Intrinsics.checkNotNullParameter(other, "other");
                                        // Every listed field must match; two effects equal except
                                        // for a volume of 0.5 against 0.8 count as changed.
                                        if (Intrinsics.areEqual(editorMusicEffect.getUuid(), other.getUuid())
                                                && Intrinsics.areEqual(editorMusicEffect.getSourceUri(), other.getSourceUri())
                                                && editorMusicEffect.getEffectDurationMs() == other.getEffectDurationMs()
                                                && editorMusicEffect.getStartOnSourceMs() == other.getStartOnSourceMs()
                                                && editorMusicEffect.getStartOnTimelineMs() == other.getStartOnTimelineMs()
                                                && editorMusicEffect.getVolume() == other.getVolume()
                                                && editorMusicEffect.getTimelineIndex() == other.getTimelineIndex()
                                                && Intrinsics.areEqual(editorMusicEffect.getPlayUri(), other.getPlayUri())
                                                && editorMusicEffect.getNormalSpeedEffectDurationMs() == other.getNormalSpeedEffectDurationMs()
                                                && Intrinsics.areEqual(editorMusicEffect.getEqualizerEffect(), other.getEqualizerEffect())
                                                && Intrinsics.areEqual(editorMusicEffect.getSourceTitle(), other.getSourceTitle())
                                                && editorMusicEffect.getSourceDurationMs() == other.getSourceDurationMs()) {
                                            continue;
                                        }
                                        break compare;
                                    }
                                    // Every pair matched, so nothing needs rolling back and the
                                    // editor closes without asking.
                                    ZenteToFragment.discardEffects(fragment);
                                    return;
                                }
                            }
                        }
                        ZenteToViewModel viewModel2 = fragment.getViewModel();
                        // The context is held weakly while the dialog is shown in the child
                        // fragment manager.
                        WeakReference weakReference = new WeakReference(fragment.requireContext());
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        // Confirming runs EffectsResetAction with index 0, which restores the
                        // saved effects and volumes before discarding.
                        ComposeUiUtils.launchWithDefaults(viewModel2.confirmationDialogProvider, weakReference, childFragmentManager, DialogType.RESET_EFFECTS, new EffectsResetAction(fragment, 0), null, null, 104);
                    }
                }
                break;
            case 2:
                if (oneShotValue != null) {
                    Object objTake3 = oneShotValue.take();
                    if (objTake3 != null) {
                        AudioRecordState applyingEffectInfo = (AudioRecordState) objTake3;
                        VoiceRecordingButton voiceRecordingButton = (VoiceRecordingButton) fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingBtn);
                        // The recording flag sets the button state, its background resource and
                        // its icon.
                        boolean z = applyingEffectInfo.recording;
                        voiceRecordingButton.setRecording(z);
                        voiceRecordingButton.setBackgroundResource(z ? voiceRecordingButton.activeBackgroundRes : voiceRecordingButton.idleBackgroundRes);
                        ((AppCompatImageView) voiceRecordingButton.getRecordingIconView()).setImageResource(z ? voiceRecordingButton.iconRes : voiceRecordingButton.iconRes);
                        // This value is passed to pixelsToMs before it becomes an offset.
                        int i2 = applyingEffectInfo.durationMs;
                        // While recording, the value sets the start offset and the clip aligns
                        // left. When recording stops, it sets the end offset and left alignment is
                        // turned off.
                        if (z) {
                            TimelineContainerView timelineContainerView = (TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine);
                            TimelineSingleView timelineSingleView = (TimelineSingleView) timelineContainerView.findCachedViewById(R.id.timelineSingleTimelineView);
                            timelineSingleView.setStartOffset(timelineContainerView.pixelsToMs(i2));
                            timelineSingleView.setClipLeftAligned(true);
                        } else {
                            TimelineContainerView timelineContainerView2 = (TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine);
                            TimelineSingleView timelineSingleView2 = (TimelineSingleView) timelineContainerView2.findCachedViewById(R.id.timelineSingleTimelineView);
                            timelineSingleView2.setEndOffset(timelineContainerView2.pixelsToMs(i2));
                            timelineSingleView2.setClipLeftAligned(false);
                        }
                    }
                }
                break;
            default:
                if (oneShotValue != null) {
                    Object objTake4 = oneShotValue.take();
                    if (objTake4 != null) {
                        EditorError editorError = (EditorError) objTake4;
                        int i3 = ZenteToFragment.DEFAULT_FLAG;
                        String string2;
                        // Each status maps to one message. The idle and no-op messages show the
                        // max duration in seconds, so 30000 ms gives 30.0, and the applied message
                        // gets maxTrackDurationMs unchanged.
                        if (Intrinsics.areEqual(editorError, LoadingStatus.processing)) {
                            string2 = fragment.getString(R.string.music_editor_status_processing);
                        } else if (Intrinsics.areEqual(editorError, LoadingStatus.idle)) {
                            string2 = fragment.getString(R.string.music_editor_hint_information, Float.valueOf(fragment.getViewModel().zenteToConfig.maxDurationMs / 1000.0f));
                        } else if (Intrinsics.areEqual(editorError, NoOpEditorAction.INSTANCE)) {
                            string2 = fragment.getString(R.string.music_editor_fix_warning, Float.valueOf(fragment.getViewModel().zenteToConfig.maxDurationMs / 1000.0f));
                        } else if (Intrinsics.areEqual(editorError, LoadingStatus.loading)) {
                            string2 = fragment.getString(R.string.music_editor_status_loading);
                        } else if (Intrinsics.areEqual(editorError, LoadingStatus.applied)) {
                            string2 = fragment.getString(R.string.music_editor_status_applied, fragment.getViewModel().zenteToConfig.maxTrackDurationMs);
                        } else if (Intrinsics.areEqual(editorError, DefaultEditorAction.INSTANCE)) {
                            string2 = fragment.getString(R.string.music_editor_hint_information_extended);
                        } else if (Intrinsics.areEqual(editorError, LoadingStatus.ready)) {
                            string2 = fragment.getString(R.string.music_editor_status_ready);
                        } else {
                            // An unknown status gives an empty text, which is still passed to
                            // showSnackbarText.
                            string2 = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(string2, "when (error) {\n         \u2026     else -> \"\"\n        }");
                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) fragment.findViewCached(R.id.effectEditorParentView);
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout2, "effectEditorParentView");
                        UiHelpersKt.showSnackbarText(coordinatorLayout2, string2);
                    }
                }
                break;
        }
    }
}
