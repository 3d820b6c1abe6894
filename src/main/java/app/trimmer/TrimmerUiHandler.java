/*
 * Routes callbacks from the video trimmer screen to the fragment's binding and view model,
 * choosing the behaviour by the index fixed at construction. The invoke method casts its argument
 * to the type that index expects. Indexes 1–4 go on to handleClick, 9–12 and 17 go on to
 * handleList, and the rest are handled inline. Some handlers update views from observed values
 * such as state, durations, icons, positions and timeline ranges. Others act on user input: aspect
 * and transition picks, edit actions and track selection. Clip edits rebuild the clip list,
 * publish a new VideoData2 with fresh transitions, then refresh thumbnails and the player.
 */
package app.trimmer;

import com.app.ellatro.R;

import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TrimmerBinding;
import app.dialog.OneShotValue;
import app.editor4.EditAction;
import app.editor5.PlayerIconState;
import app.effects.controller.PlaybackListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.frame.VideoRecordRange;
import app.effects.transition.TransitionData;
import app.effects7.OnGalleryResultHandler;
import app.haptics.ProcessingMode;
import app.media2.BaseImageDecoder;
import app.ui3.UiHelpersKt;
import app.util2.CommonUtils;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

import eg.Intrinsics;
import coroutines.MathUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import N0.IllegalStateSignal;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * invoke handles indexes 0 to 19 explicitly; any other value, larger ones included, falls into the
 * track-selection branch, so a new role needs its own case.
 */
public final class TrimmerUiHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * All three methods switch on this value, so a number must mean the same thing in each; for
     * example, 9 is the aspects list in both invoke and handleList.
     */
    public final int index;
    public final VideoTrimmerFragment fragment;

    /**
     * Reached from invoke for indexes 1–4. The view argument is only null-checked, never read, and
     * index 4 falls into the default branch.
     */
    public final void handleClick(View it) {
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (this.index) {
            case 1:
                Intrinsics.E(it, "it");
                int i = VideoTrimmerFragment.DEFAULT_VALUE;
                VideoTrimmerViewModel viewModel = videoTrimmerFragment.getViewModel();
                // Any state other than PAUSED, null included, leads to pausePlayback.
                PlayerIconState playerState = (PlayerIconState) viewModel.playerState.d();
                // toggles playback depending on the current player state
                if (playerState == PlayerIconState.PAUSED) {
                    viewModel.resumePlayback();
                    return;
                }
                viewModel.pausePlayback();
                return;
            case 2:
                Intrinsics.E(it, "it");
                int i2 = VideoTrimmerFragment.DEFAULT_VALUE;
                // Returns the screen to Idle, which the index-6 handler answers by showing only
                // the aspects list.
                videoTrimmerFragment.getViewModel().handleState(Idle.instance);
                return;
            case 3:
                Intrinsics.E(it, "it");
                // Back is delegated only when a callback is attached; with none, the click does
                // nothing. The callback must be a VideoCreationActivity for the cast to succeed.
                EditorCallbacks backNavigationHandler = videoTrimmerFragment.actionCallback;
                if (backNavigationHandler != null) {
                    ((VideoCreationActivity) backNavigationHandler).onBackPressed();
                }
                return;
            default:
                Intrinsics.E(it, "it");
                int i3 = VideoTrimmerFragment.DEFAULT_VALUE;
                // Index 4 and any other unlisted value end here by applying the edit.
                videoTrimmerFragment.getViewModel().applyEdit();
                return;
        }
    }

    /**
     * Reached from invoke for indexes 9–12 and 17; index 17 lands in the default branch.
     */
    public final void handleList(List list) {
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (this.index) {
            case 9:
                Intrinsics.E(list, "aspects");
                // The runnable with index 0 goes to submitList with the list, and it later scrolls
                // the aspects list to its checked entry once the fragment is at least CREATED.
                videoTrimmerFragment.firstAdapter.submitList(list, new LifecycleDispatchRunnable(videoTrimmerFragment, list, 0));
                return;
            case 10:
                Intrinsics.E(list, "transitions");
                // Same as for aspects but with index 1, so the transitions list is the one
                // scrolled.
                videoTrimmerFragment.secondAdapter.submitList(list, new LifecycleDispatchRunnable(videoTrimmerFragment, list, 1));
                return;
            case 11:
                int i = VideoTrimmerFragment.DEFAULT_VALUE;
                ((ClipListAdapter) videoTrimmerFragment.getRecyclerAdapterProvider()).submitList(list);
                return;
            case 12:
                videoTrimmerFragment.thumbnailAdapter.submitList(list);
                return;
            default:
                // Gallery results are forwarded only when a handler is attached. A null list is
                // replaced by an empty one, so the activity gets a non-null list together with
                // ADD_TO_TRIMMER.
                OnGalleryResultHandler galleryResultHandler = videoTrimmerFragment.galleryResultHandler;
                if (galleryResultHandler != null) {
                    ProcessingMode mode = ProcessingMode.ADD_TO_TRIMMER;
                    List items = list == null ? EmptyList.INSTANCE : list;
                    ((VideoCreationActivity) galleryResultHandler).E(mode, items);
                }
                return;
        }
    }

    public TrimmerUiHandler(VideoTrimmerFragment videoTrimmerFragment, int i) {
        // The arity of one passed to super matches the single argument of Function1.
        super(1);
        this.index = i;
        this.fragment = videoTrimmerFragment;
    }

    @Override // functions2.Function1
    public final Unit invoke(Object obj) {
        // Each case casts obj to the type its index expects, so a value of another type fails with
        // ClassCastException; every branch returns Unit.
        Unit unit4 = Unit.INSTANCE;
        final VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (this.index) {
            case 0:
                AspectSettings it = (AspectSettings) obj;
                Intrinsics.E(it, "it");
                int i = VideoTrimmerFragment.DEFAULT_VALUE;
                // Playback is paused before the new aspect is applied.
                videoTrimmerFragment.getViewModel().pausePlayback();
                videoTrimmerFragment.getViewModel().applyAspect(it);
                return unit4;
            case 1:
                handleClick((View) obj);
                return unit4;
            case 2:
                handleClick((View) obj);
                return unit4;
            case 3:
                handleClick((View) obj);
                return unit4;
            case 4:
                handleClick((View) obj);
                return unit4;
            case 5:
                Rotation it2 = (Rotation) obj;
                Intrinsics.E(it2, "rotation");
                int i2 = VideoTrimmerFragment.DEFAULT_VALUE;
                // The rotation only goes to the single-clip trimmer view's thumbnails.
                videoTrimmerFragment.getBinding().singleTrimmerView.setThumbsRotation(it2);
                return unit4;
            case 6:
                TrimmerState state = (TrimmerState) obj;
                Intrinsics.E(state, "state");
                int i3 = VideoTrimmerFragment.DEFAULT_VALUE;
                TrimmerState trimmerState = state;
                boolean z = trimmerState instanceof Preview;
                TrimmerBinding binding = videoTrimmerFragment.getBinding();
                AppCompatImageButton trimPlayButton = binding.trimPlayButton;
                RecyclerView trimmerThumbsRecyclerView = binding.trimmerThumbsRecyclerView;
                TextView trimmerThumbsHintText = binding.trimmerThumbsHintText;
                RecyclerView trimmerTransitionsRecyclerView = binding.trimmerTransitionsRecyclerView;
                RecyclerView trimmerAspectsRecyclerView = binding.trimmerAspectsRecyclerView;
                TextView singleTrimmerTotalTimeView = binding.singleTrimmerTotalTimeView;
                TimelineContainerView trimmerTimelineView = binding.trimmerTimelineView;
                RecyclerView trimmerTimelineActionButtonsRecyclerView = binding.trimmerTimelineActionButtonsRecyclerView;
                AppCompatImageView trimAspectBtn = binding.trimAspectBtn;
                TrimmerView singleTrimmerView = binding.singleTrimmerView;
                // Preview passes true for the timeline, its action buttons and the play button,
                // and false for the single trimmer, the total time, the aspect, transition and
                // thumbs lists and the hint. The aspect button follows aspectVisibility.
                if (z) {
                    Intrinsics.D(trimAspectBtn, "trimAspectBtn");
                    BaseImageDecoder.animateViewAlpha(trimAspectBtn, ((Preview) trimmerState).aspectVisibility);
                    Intrinsics.D(trimmerTimelineActionButtonsRecyclerView, "trimmerTimelineActionButtonsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineActionButtonsRecyclerView, true);
                    Intrinsics.D(trimmerTimelineView, "trimmerTimelineView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineView, true);
                    Intrinsics.D(singleTrimmerView, "singleTrimmerView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerView, false);
                    Intrinsics.D(singleTrimmerTotalTimeView, "singleTrimmerTotalTimeView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerTotalTimeView, false);
                    Intrinsics.D(trimmerAspectsRecyclerView, "trimmerAspectsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerAspectsRecyclerView, false);
                    Intrinsics.D(trimmerTransitionsRecyclerView, "trimmerTransitionsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTransitionsRecyclerView, false);
                    Intrinsics.D(trimmerThumbsHintText, "trimmerThumbsHintText");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsHintText, false);
                    Intrinsics.D(trimmerThumbsRecyclerView, "trimmerThumbsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsRecyclerView, false);
                    Intrinsics.D(trimPlayButton, "trimPlayButton");
                    BaseImageDecoder.animateViewAlpha(trimPlayButton, true);
                } else if (trimmerState instanceof Trimmer) {
                    // Trimmer switches the single trimmer view into trim mode and passes true for
                    // it and its total time. The play button is left as it was, unlike in Preview,
                    // Thumbs and Transitions.
                    singleTrimmerView.setTrimmerState(true);
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerView, true);
                    Intrinsics.D(singleTrimmerTotalTimeView, "singleTrimmerTotalTimeView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerTotalTimeView, true);
                    Intrinsics.D(trimAspectBtn, "trimAspectBtn");
                    BaseImageDecoder.animateViewAlpha(trimAspectBtn, false);
                    Intrinsics.D(trimmerTimelineActionButtonsRecyclerView, "trimmerTimelineActionButtonsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineActionButtonsRecyclerView, false);
                    Intrinsics.D(trimmerTimelineView, "trimmerTimelineView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineView, false);
                    Intrinsics.D(trimmerAspectsRecyclerView, "trimmerAspectsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerAspectsRecyclerView, false);
                    Intrinsics.D(trimmerTransitionsRecyclerView, "trimmerTransitionsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTransitionsRecyclerView, false);
                    Intrinsics.D(trimmerThumbsHintText, "trimmerThumbsHintText");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsHintText, false);
                    Intrinsics.D(trimmerThumbsRecyclerView, "trimmerThumbsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsRecyclerView, false);
                } else if (trimmerState instanceof Idle) {
                    Intrinsics.D(trimmerAspectsRecyclerView, "trimmerAspectsRecyclerView");
                    // Idle passes true only for the aspects list and leaves the play button
                    // untouched.
                    BaseImageDecoder.animateViewAlphaEnd(trimmerAspectsRecyclerView, true);
                    Intrinsics.D(trimAspectBtn, "trimAspectBtn");
                    BaseImageDecoder.animateViewAlpha(trimAspectBtn, false);
                    Intrinsics.D(trimmerTimelineActionButtonsRecyclerView, "trimmerTimelineActionButtonsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineActionButtonsRecyclerView, false);
                    Intrinsics.D(trimmerTimelineView, "trimmerTimelineView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineView, false);
                    Intrinsics.D(singleTrimmerView, "singleTrimmerView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerView, false);
                    Intrinsics.D(singleTrimmerTotalTimeView, "singleTrimmerTotalTimeView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerTotalTimeView, false);
                    Intrinsics.D(trimmerThumbsHintText, "trimmerThumbsHintText");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsHintText, false);
                    Intrinsics.D(trimmerThumbsRecyclerView, "trimmerThumbsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsRecyclerView, false);
                    Intrinsics.D(trimmerTransitionsRecyclerView, "trimmerTransitionsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTransitionsRecyclerView, false);
                } else if (trimmerState instanceof Thumbs) {
                    Intrinsics.D(trimmerThumbsRecyclerView, "trimmerThumbsRecyclerView");
                    // Thumbs passes true for the thumbs list and its hint, and false for
                    // everything else, the play button included.
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsRecyclerView, true);
                    Intrinsics.D(trimmerThumbsHintText, "trimmerThumbsHintText");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsHintText, true);
                    Intrinsics.D(trimAspectBtn, "trimAspectBtn");
                    BaseImageDecoder.animateViewAlpha(trimAspectBtn, false);
                    Intrinsics.D(trimPlayButton, "trimPlayButton");
                    BaseImageDecoder.animateViewAlpha(trimPlayButton, false);
                    Intrinsics.D(trimmerTimelineActionButtonsRecyclerView, "trimmerTimelineActionButtonsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineActionButtonsRecyclerView, false);
                    Intrinsics.D(trimmerTimelineView, "trimmerTimelineView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineView, false);
                    Intrinsics.D(singleTrimmerView, "singleTrimmerView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerView, false);
                    Intrinsics.D(singleTrimmerTotalTimeView, "singleTrimmerTotalTimeView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerTotalTimeView, false);
                    Intrinsics.D(trimmerAspectsRecyclerView, "trimmerAspectsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerAspectsRecyclerView, false);
                    Intrinsics.D(trimmerTransitionsRecyclerView, "trimmerTransitionsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTransitionsRecyclerView, false);
                } else {
                    // A state outside the five handled types throws, so any new TrimmerState
                    // subtype needs its own branch here.
                    if (!(trimmerState instanceof Transitions)) {
                        throw new IllegalStateSignal(0);
                    }
                    Intrinsics.D(trimmerTransitionsRecyclerView, "trimmerTransitionsRecyclerView");
                    // Transitions passes true only for the transitions list, turning off the play
                    // and aspect buttons as well.
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTransitionsRecyclerView, true);
                    Intrinsics.D(trimPlayButton, "trimPlayButton");
                    BaseImageDecoder.animateViewAlpha(trimPlayButton, false);
                    Intrinsics.D(trimAspectBtn, "trimAspectBtn");
                    BaseImageDecoder.animateViewAlpha(trimAspectBtn, false);
                    Intrinsics.D(trimmerTimelineActionButtonsRecyclerView, "trimmerTimelineActionButtonsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineActionButtonsRecyclerView, false);
                    Intrinsics.D(trimmerTimelineView, "trimmerTimelineView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerTimelineView, false);
                    Intrinsics.D(singleTrimmerView, "singleTrimmerView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerView, false);
                    Intrinsics.D(singleTrimmerTotalTimeView, "singleTrimmerTotalTimeView");
                    BaseImageDecoder.animateViewAlphaEnd(singleTrimmerTotalTimeView, false);
                    Intrinsics.D(trimmerAspectsRecyclerView, "trimmerAspectsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerAspectsRecyclerView, false);
                    Intrinsics.D(trimmerThumbsHintText, "trimmerThumbsHintText");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsHintText, false);
                    Intrinsics.D(trimmerThumbsRecyclerView, "trimmerThumbsRecyclerView");
                    BaseImageDecoder.animateViewAlphaEnd(trimmerThumbsRecyclerView, false);
                }
                return unit4;
            case 7:
                DurationResult result = (DurationResult) obj;
                Intrinsics.E(result, "result");
                int i4 = VideoTrimmerFragment.DEFAULT_VALUE;
                TrimmerBinding binding2 = videoTrimmerFragment.getBinding();
                // The timeline label shows the sum of all clip durations: durations of 1500 and
                // 2500 give 4000. The single trimmer shows changedVideoDurationMs formatted by
                // containerCallback.
                long totalDurationMs = CollectionsKt.sumOfLong((Iterable) result.durations);
                binding2.trimmerTimelineView.setTimeLabel(totalDurationMs);
                TrimmerBinding binding3 = videoTrimmerFragment.getBinding();
                long changedDurationMs = result.changedVideoDurationMs;
                String formatted = videoTrimmerFragment.containerCallback.formatDuration(changedDurationMs);
                binding3.singleTrimmerTotalTimeView.setText(formatted);
                return unit4;
            case 8:
                PlayerIconState state2 = (PlayerIconState) obj;
                Intrinsics.E(state2, "state");
                // A state without an icon attribute leaves the play-button image as it was.
                // Otherwise the attribute is resolved against the theme from requireContext, so
                // the fragment must be attached.
                Integer iconAttrResId = state2.getIconAttrResId();
                if (iconAttrResId != null) {
                    int intValue = iconAttrResId.intValue();
                    int i5 = VideoTrimmerFragment.DEFAULT_VALUE;
                    TrimmerBinding binding4 = videoTrimmerFragment.getBinding();
                    binding4.trimPlayButton.setImageResource(UiHelpersKt.resolveThemeResourceId(videoTrimmerFragment.requireContext(), intValue));
                }
                return unit4;
            case 9:
                handleList((List) obj);
                return unit4;
            case 10:
                handleList((List) obj);
                return unit4;
            case 11:
                handleList((List) obj);
                return unit4;
            case 12:
                handleList((List) obj);
                return unit4;
            case 13:
                VideoData2 timelineState = (VideoData2) obj;
                int i7 = VideoTrimmerFragment.DEFAULT_VALUE;
                TrimmerBinding binding5 = videoTrimmerFragment.getBinding();
                List ranges = timelineState.ranges;
                // Ranges and transitions come from the same VideoData2 and are set in one call.
                binding5.trimmerTimelineView.setRangesAndTransitions(ranges, timelineState.transitions);
                return unit4;
            case 14:
                VideoRecordRange selectedClip = (VideoRecordRange) obj;
                int i8 = VideoTrimmerFragment.DEFAULT_VALUE;
                videoTrimmerFragment.getBinding().trimmerTimelineView.setSelectedRange(selectedClip);
                return unit4;
            case 15:
                Long positionMs = (Long) obj;
                int i9 = VideoTrimmerFragment.DEFAULT_VALUE;
                // While trimming, the position goes to the single trimmer view; otherwise it goes
                // to the timeline.
                if (videoTrimmerFragment.getViewModel().isTrimming()) {
                    TrimmerBinding binding6 = videoTrimmerFragment.getBinding();
                    Intrinsics.D(positionMs, "positionMs");
                    binding6.singleTrimmerView.setPlayerPosition(positionMs.longValue());
                } else {
                    TrimmerBinding binding7 = videoTrimmerFragment.getBinding();
                    Intrinsics.D(positionMs, "positionMs");
                    binding7.trimmerTimelineView.setPlayerPosition(positionMs.longValue());
                }
                return unit4;
            case 16:
                boolean isPlaying = ((Boolean) obj).booleanValue();
                int i10 = VideoTrimmerFragment.DEFAULT_VALUE;
                ((AppCompatImageView) videoTrimmerFragment.getBinding().trimmerTimelineView.findCachedViewById(2131363330)).setActivated(isPlaying);
                return unit4;
            case 17:
                // This reaches handleList's default branch, which forwards gallery results.
                handleList((List) obj);
                return unit4;
            case 18:
                EditAction it3 = (EditAction) obj;
                Intrinsics.E(it3, "it");
                // ADJUST_VOLUME opens the volume dialog and needs no selected clip; every other
                // action works on the selected clip.
                if (it3 == EditAction.ADJUST_VOLUME) {
                    int i11 = VideoTrimmerFragment.DEFAULT_VALUE;
                    VideoTrimmerViewModel viewModel = videoTrimmerFragment.getViewModel();
                    VideoData2 videoData2 = (VideoData2) viewModel.timelineState.d();
                    List clips;
                    // With no timeline value or no ranges, the params are built from an empty clip
                    // list.
                    if (videoData2 == null || (clips = videoData2.ranges) == null) {
                        clips = EmptyList.INSTANCE;
                    }
                    PipVolumeParams params = viewModel.pipVolumeParamsProvider.create(clips);
                    // The listener is set only while it is null, so later openings keep the first
                    // params.
                    if (viewModel.listener == null) {
                        viewModel.listener = params;
                    }
                    Pair[] pairArr = new Pair[2];
                    // The dialog height is what remains of the preview container below the bottom
                    // edge of mainContainer. A container 1800 px tall, with mainContainer 1200 px
                    // tall at y 100, gives 1800 − 1300 = 500.
                    int height2 = ((FrameLayout) videoTrimmerFragment.findViewCached(R.id.mainContainer)).getHeight()
                            + (int) ((FrameLayout) videoTrimmerFragment.findViewCached(R.id.mainContainer)).getY();
                    int height3 = ((ConstraintLayout) videoTrimmerFragment.findViewCached(R.id.trimPreviewContainer)).getHeight() - height2;
                    AdvancedAudioVolumeDialog advancedAudioVolumeDialog = new AdvancedAudioVolumeDialog();
                    Integer valueOf2 = Integer.valueOf(height3);
                    pairArr[0] = new Pair("EXTRA_DIALOG_HEIGHT", valueOf2);
                    pairArr[1] = new Pair("EXTRA_VOLUME_PARAMS", params);
                    // Height and params go in as arguments under these keys. The dialog is shown
                    // on the child fragment manager under the tag AdvancedAudioVolume.
                    advancedAudioVolumeDialog.setArguments(BundleKt.bundleOf(pairArr));
                    advancedAudioVolumeDialog.show(videoTrimmerFragment.getChildFragmentManager(), "AdvancedAudioVolume");
                } else {
                    int i12 = VideoTrimmerFragment.DEFAULT_VALUE;
                    VideoTrimmerViewModel viewModel2 = videoTrimmerFragment.getViewModel();
                    h0_2 selectedClipState = viewModel2.selectedClipLiveData;
                    VideoRecordRange videoRecordRange = (VideoRecordRange) selectedClipState.d();
                    // With no selected clip, every action except ADJUST_VOLUME does nothing.
                    if (videoRecordRange != null) {
                        // Finds the selected clip's position by matching mediaId, leaving -1 when
                        // none matches. The bounds check below then stops any action on a clip not
                        // in the list.
                        Iterator it4 = viewModel2.getClips().iterator();
                        int i13 = 0;
                        while (true) {
                            if (!it4.hasNext()) {
                                i13 = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((VideoRecordRange) it4.next()).mediaId, videoRecordRange.mediaId)) {
                                break;
                            }
                            i13++;
                        }
                        if (i13 < 0 || viewModel2.getClips().size() <= i13) {
                            return unit4;
                        }
                        viewModel2.pausePlayback();
                        // The cases switch on the enum ordinal, so reordering the EditAction
                        // constants would change which action runs.
                        int ordinal = it3.ordinal();
                        h0_2 volumeState = viewModel2.volumeState;
                        h0_2 timelineLiveData = viewModel2.timelineState;
                        h0_2 pos = viewModel2.playbackPositionState;
                        switch (ordinal) {
                            case 3: {
                                // removes the selected clip, keeping at least one clip
                                List remaining = CollectionsKt.toMutableList((Collection) viewModel2.getClips());
                                // With one clip or none, the list is left alone, and a
                                // OneShotValue carrying DELETE is handed to volumeState instead.
                                if (remaining.size() <= 1) {
                                    volumeState.l(new OneShotValue(TrimOperation.DELETE));
                                    return unit4;
                                }
                                Long currentPosition = (Long) pos.d();
                                // A missing playback position counts as 0, and the value is
                                // coerced to at least 0 before it is published.
                                long positionMs3 = currentPosition != null ? currentPosition.longValue() : 0L;
                                remaining.remove(i13);
                                List transitions3 = viewModel2.buildTransitions(remaining);
                                long coercedPosition = MathUtils.coerceAtLeast(positionMs3, 0L);
                                timelineLiveData.l(new VideoData2(coercedPosition, remaining, transitions3));
                                // The selection stays at the removed index unless that was the
                                // last slot. Deleting index 2 of [A, B, C] leaves [A, B] and
                                // selects B; deleting index 0 also selects B, now at index 0.
                                int lastIndex = CommonUtils.lastIndex(remaining);
                                selectedClipState.l(remaining.get(i13 > lastIndex ? lastIndex : i13));
                                // Thumbnails, timeline state and player are refreshed only after
                                // the new timeline and selection are set.
                                viewModel2.updateThumbnails();
                                viewModel2.publishTimelineState();
                                viewModel2.scheduleThumbnailRefresh();
                                viewModel2.refreshPlayer();
                                return unit4;
                            }
                            case 0:
                                // rotates the selected clip
                                viewModel2.replaceClip(VideoRecordRange.copyWith$default(videoRecordRange, null, null, 0L, 0L, videoRecordRange.rotation.rotate(), 0.0F, 32639));
                                return unit4;
                            case 2:
                                // Enters Trimmer for the selected clip, which the index-6 handler
                                // answers by showing the single trimmer view, then resumes
                                // playback.
                                viewModel2.handleState(new Trimmer(videoRecordRange));
                                viewModel2.resumePlayback();
                                return unit4;
                            case 1: {
                                // splits the selected clip at the playback position when both parts are long enough
                                List splitClips = CollectionsKt.toMutableList((Collection) viewModel2.getClips());
                                VideoRecordRange clip = (VideoRecordRange) splitClips.get(i13);
                                Long currentPosition2 = (Long) pos.d();
                                long positionMs2 = currentPosition2 != null ? currentPosition2.longValue() : 0L;
                                // offsetMs is the position measured from the selected clip's
                                // start: the position minus the sum of what CommonUtils.toLongList
                                // yields for the clips before it. Position 4200 with 3000 before
                                // the clip gives 1200.
                                long offsetMs = positionMs2 - CollectionsKt.sumOfLong(CommonUtils.toLongList(CollectionsKt.take(splitClips, i13)));
                                long minDurationMs = viewModel2.trimLimits.minItemDurationMs;
                                // Both parts must reach minItemDurationMs. With a 1000 ms minimum
                                // and a 5000 ms clip, offset 1200 splits into 1200 and 3800, while
                                // offset 600 does not split.
                                if (offsetMs >= minDurationMs && clip.getLengthMs() - offsetMs >= minDurationMs) {
                                    VideoRecordRange[] videoRecordRangeArr = new VideoRecordRange[2];
                                    UUID randomUUID = UUID.randomUUID();
                                    // Only the first part gets a new random ParcelUuid. The parts
                                    // meet at playFromMs + offset, with the second starting 1 ms
                                    // later: playFromMs 2000 and offset 1200 give 3200 and 3201.
                                    videoRecordRangeArr[0] = VideoRecordRange.copyWith$default(clip, new ParcelUuid(randomUUID), null, 0L, clip.playFromMs + offsetMs, null, 0.0F, 32702);
                                    videoRecordRangeArr[1] = VideoRecordRange.copyWith$default(clip, null, null, clip.playFromMs + offsetMs + 1L, 0L, null, 0.0F, 32735);
                                    splitClips.remove(i13);
                                    // The two parts take the original clip's place, so every later
                                    // clip shifts one index to the right.
                                    splitClips.addAll(i13, (Collection) CommonUtils.listOf(videoRecordRangeArr));
                                    List transitions5 = viewModel2.buildTransitions(splitClips);
                                    // The timeline is published 1 ms past the split position, and
                                    // the second part becomes the selection.
                                    timelineLiveData.l(new VideoData2(positionMs2 + 1L, splitClips, transitions5));
                                    selectedClipState.l(splitClips.get(i13 + 1));
                                    viewModel2.pausePlayback();
                                    viewModel2.publishTimelineState();
                                    viewModel2.scheduleThumbnailRefresh();
                                    viewModel2.refreshPlayer();
                                    viewModel2.updateThumbnails();
                                    return unit4;
                                }
                                // A split that would leave a part below the minimum changes
                                // nothing, and a OneShotValue carrying SPLIT goes to volumeState.
                                volumeState.l(new OneShotValue(TrimOperation.SPLIT));
                                return unit4;
                            }
                            case 4:
                                // This ordinal only writes a warning to the log.
                                Log.w("VideoTrimmerViewModel", "adjust volume action");
                                return unit4;
                            default:
                                return unit4;
                        }
                    }
                }
                return unit4;
            case 19:
                TransitionEffectProvider provider = (TransitionEffectProvider) obj;
                Intrinsics.E(provider, "it");
                int i21 = VideoTrimmerFragment.DEFAULT_VALUE;
                VideoTrimmerViewModel viewModel3 = videoTrimmerFragment.getViewModel();
                // The transition list is always re-marked for the chosen provider. The preview
                // below changes only when replaceClipState holds ranges and a pendingTransition
                // exists.
                viewModel3.transitionListState.l(viewModel3.markTransition(provider));
                h0_2 clipToReplaceState = viewModel3.replaceClipState;
                VideoData2 videoData23 = (VideoData2) clipToReplaceState.d();
                if (videoData23 != null) {
                    List ranges3 = videoData23.ranges;
                    if (ranges3 != null) {
                        TransitionData transitionData = viewModel3.pendingTransition;
                        if (transitionData != null) {
                            // The pending transition takes the new provider and becomes the only
                            // transition in a replacement VideoData2 that starts at position 0.
                            viewModel3.pendingTransition = TransitionData.withEffectProvider(transitionData, provider);
                            List transitions4 = CommonUtils.singletonListOf(viewModel3.pendingTransition);
                            clipToReplaceState.l(new VideoData2(0L, ranges3, transitions4));
                            PlaybackErrorPublisher playbackErrorPublisher = viewModel3.playerController;
                            // The player is refreshed only when a controller is attached, and the
                            // controller is cast to PlaybackListener for that call.
                            if (playbackErrorPublisher != null) {
                                ((PlaybackListener) playbackErrorPublisher).refresh(true);
                            }
                        }
                    }
                }
                return unit4;
            default:
                // Every index not listed above, 20 for example, treats the value as a track
                // position. When selectTrack returns false, the edit is applied instead.
                int position = ((Number) obj).intValue();
                int i22 = VideoTrimmerFragment.DEFAULT_VALUE;
                if (!videoTrimmerFragment.getViewModel().selectTrack(position)) {
                    videoTrimmerFragment.getViewModel().applyEdit();
                }
                return unit4;
        }
    }
}
