/*
 * A one-argument callback whose index picks which fragment event it answers. It can restart voice
 * recording, turn a selected effect into the actions offered, format the video volume label, or
 * mirror play state. It also switches the screen between music editing, recording and volume
 * editing, moves the playhead, sets thumbnails, pushes the track list to the timeline, or routes a
 * timeline action. Every branch reads views through fragment.findViewCached and state through the
 * fragment's view model, and returns Unit. Branch 8 builds a second handler with index 9 and hands
 * it to musicTrackProvider.navigate, so a track picked in another screen comes back through the
 * default branch into onEffectSelected.
 */
package app.editor.music;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import app.zenteto.AddEffectAction;
import app.zenteto.AddTrackAction;
import app.zenteto.AddVoiceRecordingAction;
import app.zenteto.DeleteAction;
import app.zenteto.EditAction;
import app.zenteto.EditorAction;
import app.zenteto.EffectsAction;
import app.dialog.TimerCounterView;
import app.zenteto.VolumeAction;
import app.sticker.flow.EffectsAdapter;
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.PlaybackControllerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView;
import app.dialog.ContentCommand;
import app.dialog.NavCommand;
import app.zenteto.MusicEffectHolder;
import app.dialog.RequestUiCommand;
import app.timeline.editor.TimelineAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import app.effects7.MusicTrack;
import app.effects7.MusicTrackType;
import app.effects7.VoiceRecordingCallback;
import app.dialog.BottomSheet;
import com.app.ellatro.R;
import app.timeline.SelectionMode;
import app.util2.CommonUtils;
import app.trimmer.AdvancedAudioVolumeDialog;
import app.trimmer.PipVolumeParams;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

public final class ZenteToActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke; 0 to 8 have their own cases, and any other value forwards a
     * MusicTrack to onEffectSelected.
     */
    public final int index;
    public final ZenteToFragment fragment;

    public ZenteToActionHandler(ZenteToFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback action list: with no selected effect, or a type whose case number is not 1, 2
        // or 3, the adapter gets no actions.
        List actions = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ZenteToFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Branch 0: the argument is the clicked view and must be non-null; the recording
                // button is shown again before the view model restarts the recording.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                View findViewCached = fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingBtn);
                Intrinsics.checkNotNullExpressionValue(findViewCached, "timelineEffectEditorVoiceRecordingBtn");
                findViewCached.setVisibility(0);
                fragment.getViewModel().restartVoiceRecording();
                return unit;
            case 1:
                // Branch 1: obj may be null when nothing is selected; the timeline gets it as is,
                // and a null type maps to case -1.
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) obj;
                ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setSelectedEffect(editorMusicEffect);
                fragment.getViewModel();
                MusicEffectType type = editorMusicEffect != null ? editorMusicEffect.getType() : null;
                // The switch map turns the type ordinal into a case number: cases 1 and 2 offer
                // edit and delete, case 3 puts the effects action first, and any other case keeps
                // the empty list.
                int i2 = type == null ? -1 : MusicEffectSwitchMap.$SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType[type.ordinal()];
                if (i2 == 1 || i2 == 2) {
                    actions = CommonUtils.listOf(new EditorAction[]{new EditAction(), new DeleteAction()});
                } else if (i2 == 3) {
                    actions = CommonUtils.listOf(new EditorAction[]{new EffectsAction(), new EditAction(), new DeleteAction()});
                }
                // The adapter is always updated, so an empty list clears the actions left from an
                // earlier selection.
                fragment.timelineAdapter.updateSelection(actions);
                return unit;
            case 2:
                // Branch 2: the volume arrives as a fraction and is shown as a rounded percent;
                // 0.456 becomes 45.6, which rounds to 46.
                String string = fragment.getString(R.string.edit_pip_volume_percent, MathKt.roundToInt(((Number) obj).floatValue() * 100));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_\u2026volume_percent, uiVolume)");
                ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setVideoVolumeString(string);
                return unit;
            case 3:
                // Branch 3: the play state sets both the activated look of the play button and the
                // tabs through updateTabs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((AppCompatImageView) ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).findCachedView(R.id.playbackControllerPlayButton)).setActivated(booleanValue);
                fragment.updateTabs(booleanValue);
                return unit;
            case 4:
                // Branch 4 lays the screen out for the given editor state; a state without a case
                // leaves the views as they are.
                app.editor.music.EditorAction editorScreen = (app.editor.music.EditorAction) obj;
                Intrinsics.checkNotNullParameter(editorScreen, "state");
                switch (editorScreen) {
                    // Back to editing: playback controls and the action buttons are shown and
                    // faded in, undo and the recording panel are hidden, and the timeline is
                    // touchable again in multi selection.
                    case EDIT_MUSIC: {
                        int i3 = ZenteToFragment.DEFAULT_FLAG;
                        View findViewCached2 = fragment.findViewCached(R.id.playbackView);
                        Intrinsics.checkNotNullExpressionValue(findViewCached2, "playbackView");
                        findViewCached2.setVisibility(0);
                        ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).setPlayButtonVisible(true);
                        PlaybackControllerView playbackControllerView = (PlaybackControllerView) fragment.findViewCached(R.id.playbackView);
                        View findCachedView2 = playbackControllerView.findCachedView(R.id.playbackControllerCancelButton);
                        Intrinsics.checkNotNullExpressionValue(findCachedView2, "playbackControllerCancelButton");
                        findCachedView2.setVisibility(0);
                        playbackControllerView.setDoneButtonVisible(true);
                        fragment.findViewCached(R.id.playbackView).animate().alpha(1.0f);
                        View findViewCached3 = fragment.findViewCached(R.id.voiceRecordingControllerUndoButton);
                        Intrinsics.checkNotNullExpressionValue(findViewCached3, "voiceRecordingControllerUndoButton");
                        findViewCached3.setVisibility(8);
                        View findViewCached4 = fragment.findViewCached(R.id.timelineEffectEditorActionButtonsContainer);
                        Intrinsics.checkNotNullExpressionValue(findViewCached4, "timelineEffectEditorActionButtonsContainer");
                        findViewCached4.setVisibility(0);
                        fragment.findViewCached(R.id.timelineEffectEditorActions).animate().alpha(1.0f);
                        fragment.timelineAdapter.notifyOnChange = true;
                        // Stop a recording countdown that may still be running
                        VoiceRecordingCallback timerAnimationProvider = ((VoiceRecordingButton) fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingBtn)).getTimerAnimationProvider();
                        // The provider is cast to MusicEffectHolder. When its timer view is still
                        // animating, it is marked idle, its Timer is cancelled and cleared, and
                        // its listener gets a cancel call with a new ValueAnimator.
                        if (timerAnimationProvider != null) {
                            TimerCounterView recordingTimer = ((MusicEffectHolder) timerAnimationProvider).timerView;
                            if (recordingTimer != null && recordingTimer.animating) {
                                recordingTimer.animating = false;
                                Timer timer = recordingTimer.timer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                // A cancelled java.util.Timer can't take new tasks, so the
                                // reference is cleared rather than reused.
                                recordingTimer.timer = null;
                                Animator.AnimatorListener animatorListener = recordingTimer.animatorListener;
                                if (animatorListener != null) {
                                    animatorListener.onAnimationCancel(new ValueAnimator());
                                }
                            }
                        }
                        View findViewCached5 = fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingContainer);
                        Intrinsics.checkNotNullExpressionValue(findViewCached5, "timelineEffectEditorVoiceRecordingContainer");
                        findViewCached5.setVisibility(8);
                        ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setEnabledTouch(true);
                        // Fading the timeline back to full alpha pairs with the alpha changes made
                        // for other states.
                        fragment.findViewCached(R.id.videoEditorTimeLine).animate().alpha(1.0f);
                        ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setMode(SelectionMode.MULTI);
                        break;
                    }
                    // Recording: play and done are hidden while cancel stays visible, the action
                    // buttons and undo are hidden, the recording panel is shown, and timeline
                    // touch is turned off.
                    case START_VOICE_RECORDING: {
                        int i3 = ZenteToFragment.DEFAULT_FLAG;
                        ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).setPlayButtonVisible(false);
                        ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).setDoneButtonVisible(false);
                        View findCachedView3 = ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).findCachedView(R.id.playbackControllerCancelButton);
                        Intrinsics.checkNotNullExpressionValue(findCachedView3, "playbackControllerCancelButton");
                        findCachedView3.setVisibility(0);
                        View findViewCached6 = fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingBtn);
                        Intrinsics.checkNotNullExpressionValue(findViewCached6, "timelineEffectEditorVoiceRecordingBtn");
                        findViewCached6.setVisibility(0);
                        View findViewCached7 = fragment.findViewCached(R.id.timelineEffectEditorActionButtonsContainer);
                        Intrinsics.checkNotNullExpressionValue(findViewCached7, "timelineEffectEditorActionButtonsContainer");
                        findViewCached7.setVisibility(8);
                        View findViewCached8 = fragment.findViewCached(R.id.voiceRecordingControllerUndoButton);
                        Intrinsics.checkNotNullExpressionValue(findViewCached8, "voiceRecordingControllerUndoButton");
                        findViewCached8.setVisibility(8);
                        View findViewCached9 = fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingContainer);
                        Intrinsics.checkNotNullExpressionValue(findViewCached9, "timelineEffectEditorVoiceRecordingContainer");
                        findViewCached9.setVisibility(0);
                        ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setEnabledTouch(false);
                        TimelineSingleView timelineSingleView = (TimelineSingleView) ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).findCachedViewById(R.id.timelineSingleTimelineView);
                        // ZenteToEventObserver writes these two fields again when applying
                        // starts (T) and stops (U). Zeroing them drops values left from an earlier
                        // recording.
                        timelineSingleView.setStartOffset(0);
                        timelineSingleView.setEndOffset(0);
                        ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setMode(SelectionMode.SINGLE);
                        break;
                    }
                    // Recording stopped: the record button gives way to undo, done and play
                    // return, and timeline touch stays off until another state changes it.
                    case STOP_VOICE_RECORDING: {
                        int i3 = ZenteToFragment.DEFAULT_FLAG;
                        View findViewCached10 = fragment.findViewCached(R.id.timelineEffectEditorVoiceRecordingBtn);
                        Intrinsics.checkNotNullExpressionValue(findViewCached10, "timelineEffectEditorVoiceRecordingBtn");
                        findViewCached10.setVisibility(8);
                        View findViewCached11 = fragment.findViewCached(R.id.voiceRecordingControllerUndoButton);
                        Intrinsics.checkNotNullExpressionValue(findViewCached11, "voiceRecordingControllerUndoButton");
                        findViewCached11.setVisibility(0);
                        ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).setDoneButtonVisible(true);
                        ((PlaybackControllerView) fragment.findViewCached(R.id.playbackView)).setPlayButtonVisible(true);
                        ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setEnabledTouch(false);
                        break;
                    }
                    // Volume editing picks one of two dialogs. If any video effect is flagged, the
                    // advanced dialog gets the full trim params and a height of 0. Otherwise the
                    // simple sheet gets only the original volume and whether it is available.
                    case EDIT_VIDEO_VOLUME: {
                        int i3 = ZenteToFragment.DEFAULT_FLAG;
                        ZenteToViewModel viewModel = fragment.getViewModel();
                        List effects = viewModel.getVideoEffects();
                        // The params are built once from the video effects and serve either
                        // dialog.
                        PipVolumeParams pipVolumeParams = viewModel.pipVolumeParamsProvider.buildTrimParams(effects);
                        androidx.fragment.app.DialogFragment musicPanelFragment;
                        if (app.util.ClipFlagsKt.hasAnyFlagged(fragment.getViewModel().getVideoEffects())) {
                            musicPanelFragment = new AdvancedAudioVolumeDialog();
                            musicPanelFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("EXTRA_DIALOG_HEIGHT", 0), new Pair("EXTRA_VOLUME_PARAMS", pipVolumeParams)}));
                        } else {
                            musicPanelFragment = new VolumeBottomSheet();
                            musicPanelFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("EXTRA_VOLUME", pipVolumeParams.originalVolume), new Pair("EXTRA_AVAILABLE", pipVolumeParams.originalAvailable)}));
                        }
                        // Both dialogs use the tag EditVolumeBottomSheet in the child fragment
                        // manager.
                        musicPanelFragment.show(fragment.getChildFragmentManager(), "EditVolumeBottomSheet");
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            case 5:
                ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setPlayerPosition(((Integer) obj).intValue());
                return unit;
            case 6:
                // Branch 6: null thumbnail meta is skipped, so the timeline keeps the thumbnails
                // it has.
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbsMeta = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                if (thumbsMeta != null) {
                    ((TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine)).setThumbsMeta(thumbsMeta);
                }
                return unit;
            case 7:
                // Branch 7: the effects view gets the track list; the adapter shows all entries
                // only when the list is non-empty, then reapplies its filter.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "trackList");
                TimelineContainerView timelineContainerView = (TimelineContainerView) fragment.findViewCached(R.id.videoEditorTimeLine);
                ((TimelineEffectsContainerView) timelineContainerView.findCachedViewById(R.id.timelineEffectContainerView)).setEffectsInfo(list);
                boolean z = !list.isEmpty();
                EffectsAdapter effectsAdapter = fragment.timelineAdapter;
                effectsAdapter.showAll = z;
                effectsAdapter.applyFilter();
                return unit;
            case 8:
                // Branch 8 routes a timeline action by its class, checked in order; an action of
                // no listed class does nothing.
                TimelineAction action = (TimelineAction) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                boolean z2 = action instanceof AddEffectAction;
                if (z2 || (action instanceof AddTrackAction)) {
                    int i3 = ZenteToFragment.DEFAULT_FLAG;
                    // Adding goes ahead only when the view model validates, and playback is paused
                    // before the picker opens.
                    if (fragment.getViewModel().validate()) {
                        fragment.getViewModel().setPlayState(false, false);
                        ZenteToViewModel viewModel2 = fragment.getViewModel();
                        Context contextRequireContext = fragment.requireContext();
                        // The action class sets the track type passed to the picker:
                        // AddTrackAction gives TRACK, AddEffectAction gives EFFECT.
                        MusicTrackType musicTrackType = action instanceof AddTrackAction ? MusicTrackType.TRACK : z2 ? MusicTrackType.EFFECT : MusicTrackType.ALL;
                        // The backup effect, if any, becomes the last provided track. Its end on
                        // the source is start plus effect duration: a start of 2000 ms and a
                        // duration of 5000 ms give 7000 ms.
                        EditorMusicEffect editorMusicEffect2 = viewModel2.getMusicEffectBackup();
                        MusicTrack lastTrack;
                        if (editorMusicEffect2 != null) {
                            UUID uuid = editorMusicEffect2.getUuid().getUuid();
                            String sourceTitle = editorMusicEffect2.getSourceTitle();
                            String sourceArtist = editorMusicEffect2.getSourceArtist();
                            Uri sourceUri = editorMusicEffect2.getSourceUri();
                            long startOnSourceMs = editorMusicEffect2.getStartOnSourceMs();
                            long endOnSourceMs = editorMusicEffect2.getStartOnSourceMs() + editorMusicEffect2.getEffectDurationMs();
                            Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                            lastTrack = new MusicTrack(uuid, sourceTitle, sourceUri, sourceArtist, startOnSourceMs, endOnSourceMs);
                        } else {
                            lastTrack = null;
                        }
                        // The picker also gets the minimum track length from the config and the
                        // total video duration, both in milliseconds.
                        long minTrackDurationMs = viewModel2.zenteToConfig.minAudioDurationMs;
                        long videoDurationMs = viewModel2.getTotalDurationMs();
                        Intrinsics.checkNotNullParameter(musicTrackType, "type");
                        Pair[] pairArr = {new Pair("EXTRA_TRACK_TYPE", musicTrackType), new Pair("EXTRA_LAST_PROVIDED_TRACK", lastTrack), new Pair("EXTRA_MIN_TRACK_DURATION_MS", Long.valueOf(minTrackDurationMs)), new Pair("EXTRA_VIDEO_DURATION_MS", Long.valueOf(videoDurationMs))};
                        // The provider picks the route. A RequestUiCommand opens its intent, with
                        // the result coming back through a new handler with index 9. A
                        // ContentCommand calls onEffectSelected at once, and a null command is
                        // only logged.
                        NavCommand navCommandResolve = viewModel2.musicTrackProvider.createCommand(contextRequireContext, BundleKt.bundleOf(pairArr));
                        if (navCommandResolve instanceof RequestUiCommand) {
                            ZenteToViewModel viewModel3 = fragment.getViewModel();
                            // Holding the fragment weakly keeps a pending navigation from keeping
                            // it alive.
                            WeakReference weakReference = new WeakReference(fragment);
                            Intent intent = ((RequestUiCommand) navCommandResolve).intent;
                            ZenteToActionHandler zenteToActionHandler = new ZenteToActionHandler(fragment, 9);
                            Intrinsics.checkNotNullParameter(intent, "intent");
                            viewModel3.musicTrackProvider.navigate(weakReference, intent, zenteToActionHandler);
                        } else if (navCommandResolve instanceof ContentCommand) {
                            fragment.onEffectSelected((MusicTrack) kotlin.collections.CollectionsKt.firstOrNull((List) EmptyList.INSTANCE));
                        } else if (navCommandResolve == null) {
                            Log.w("ZenteToFragment", "Unhandled state - null");
                        }
                    }
                } else if (action instanceof AddVoiceRecordingAction) {
                    // Recording needs RECORD_AUDIO. When it is granted (checkSelfPermission
                    // returns 0), recording is prepared at once; otherwise the permission launcher
                    // asks for it.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                        fragment.getViewModel().prepareVoiceRecording();
                    } else {
                        fragment.activityResultLauncher.launch("android.permission.RECORD_AUDIO");
                    }
                } else if (action instanceof EditAction) {
                    // Editing the selected track opens its dialog under the tag
                    // EditTrackBottomSheet.
                    new EditMusicTrackDialog().show(fragment.getChildFragmentManager(), "EditTrackBottomSheet");
                } else if (action instanceof EffectsAction) {
                    ((androidx.fragment.app.DialogFragment) fragment.getChildFragmentManager().getFragmentFactory().instantiate(fragment.requireContext().getClassLoader(), "app.editor.music.EditTrackDialog")).show(fragment.getChildFragmentManager(), "EditEqualizerEffectsBottomSheet");
                } else if (action instanceof DeleteAction) {
                    int i3 = ZenteToFragment.DEFAULT_FLAG;
                    // Deleting acts on the view model's selected effect, not on an effect carried
                    // by the action.
                    fragment.getViewModel().removeSelectedEffect();
                } else if (action instanceof VolumeAction) {
                    int i3 = ZenteToFragment.DEFAULT_FLAG;
                    // Sets the view state to EDIT_VIDEO_VOLUME, the state that branch 4 answers by
                    // opening a volume dialog.
                    fragment.getViewModel().setViewState(app.editor.music.EditorAction.EDIT_VIDEO_VOLUME);
                }
                return unit;
            default:
                // Any index outside 0 to 8: the argument is the MusicTrack picked through
                // navigation and goes to onEffectSelected.
                fragment.onEffectSelected((MusicTrack) obj);
                return unit;
        }
    }
}
