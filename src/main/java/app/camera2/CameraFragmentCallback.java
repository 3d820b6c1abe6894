/*
 * Routes camera events to the camera fragment's views and view model, with the behaviour fixed by
 * the index given at construction. Capture info updates an exposure label, and a recording start
 * adds a timeline entry. Progress and fps values go through onProgress, and thumbnail lists go
 * through onGalleryThumbs. An effect provider starts interactive effects, a boolean reaches the
 * screen event callback, and a music track updates the overlay, the audio player and the timeline.
 * Any other index acts as a view filter. Most branches read views from the fragment's cache, so
 * those views must exist when the callback fires.
 */
package app.camera2;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.collect.CastAndTextUtils;
import app.effects.EffectPreferences;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.effects7.MusicTrack;
import app.effects7.OnGalleryResultHandler;
import app.haptics.ActionProvider;
import app.haptics.EffectHolder;
import app.haptics.ProcessingMode;
import app.messaging.ActionListener;
import app.messaging.ExpandAnimationListener;
import app.messaging.RecordingSegmentView;
import app.messaging.TimeLineMode;
import app.session.ui.StringBuilderUtils;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CameraFragmentCallback extends Lambda implements Function1 {
    public final int index;
    public final CameraFragment fragment;

    public CameraFragmentCallback(CameraFragment cameraFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = cameraFragment;
    }

    /**
     * Index 2 treats i as the length recorded in the current segment; any other index, which
     * invoke only sends here for 7, treats i as render frames per second.
     */
    public final void onProgress(int i) {
        switch (this.index) {
            case 2:
                // The mute button stays enabled only while nothing has been recorded in this
                // segment; any positive length disables it.
                boolean z = i == 0;
                int i2 = CameraFragment.$stable;
                CameraFragment cameraFragment = this.fragment;
                cameraFragment.setMuteButtonEnabled(z);
                Log.d("CameraFragment", "recordedLength: " + i);
                Function1 remainingTimeListener = ((CameraOverlayView) cameraFragment.findCachedView(2131362093)).getRemainingTimeListener();
                CameraViewModel viewModel = cameraFragment.getViewModel();
                // Remaining time is the maximum duration minus the saved segments and the live
                // segment: with a 60000 maximum, 20000 already saved and i = 5000, the listener
                // receives 35000.
                remainingTimeListener.invoke(viewModel.getMaxDuration() - viewModel.recordedSegments.getDuration() - i);
                ((CameraOverlayView) cameraFragment.findCachedView(2131362093)).setVideoRecordingProgress(i);
                return;
            default:
                Log.d("CameraFragment", "Camera render fps = " + i);
                ((CameraOverlayView) this.fragment.findCachedView(2131362093)).setRenderFps(i);
                return;
        }
    }

    /**
     * Index 4 sets the overlay's background mask thumbnails. Other indexes, which invoke only
     * sends here for 8, pass the list and the fragment's record mode to the gallery result
     * handler, and do nothing when no handler is set.
     */
    public final void onGalleryThumbs(List list) {
        switch (this.index) {
            case 4:
                Intrinsics.checkNotNullParameter(list, "galleryThumbs");
                ((CameraOverlayView) this.fragment.findCachedView(2131362093)).setBackgroundMaskThumbs(list);
                return;
            default:
                CameraFragment cameraFragment2 = this.fragment;
                OnGalleryResultHandler onGalleryResultHandler = cameraFragment2.galleryResultHandler;
                if (onGalleryResultHandler != null) {
                    ProcessingMode processingMode = cameraFragment2.recordMode;
                    // A null list becomes an empty list, so the handler always receives a non-null
                    // list.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    ((VideoCreationActivity) onGalleryResultHandler).E(processingMode, list);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CameraFragment cameraFragment = this.fragment;
        switch (this.index) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "captureInfo");
                // The pair carries the ISO value first and the exposure time in milliseconds
                // second, as the log and the label text show.
                int intValue = ((Number) pair.getFirst()).intValue();
                int intValue2 = ((Number) pair.getSecond()).intValue();
                Log.d("CameraFragment", "Camera iso = " + intValue + " time = " + intValue2);
                CameraOverlayView cameraOverlayView = (CameraOverlayView) cameraFragment.findCachedView(2131362093);
                ((TextView) cameraOverlayView.findCachedView(2131362069)).setText(CastAndTextUtils.concat("Iso=", intValue, "  ", intValue2, "ms"));
                long j = intValue2;
                // Exposure longer than one frame at 30 fps is highlighted
                long millis = TimeUnit.SECONDS.toMillis(1L) / 30;
                int i = -256;
                if (j >= millis) {
                    i = -65281;
                }
                ((TextView) cameraOverlayView.findCachedView(2131362069)).setTextColor(i);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Log.d("CameraFragment", "recordingChanged STARTED: " + bool);
                // A false value only logs; the timeline changes only when recording starts.
                if (bool.booleanValue()) {
                    CameraOverlayView cameraOverlayView2 = (CameraOverlayView) cameraFragment.findCachedView(2131362093);
                    TimeLineRecorderView timeLineRecorderView = (TimeLineRecorderView) cameraOverlayView2.findCachedView(2131362089);
                    ActionListener actionListener = cameraOverlayView2.getActionCallback();
                    long maxLength;
                    // The remaining length comes through the overlay's action callback, read as
                    // ScreenCallbacks; without a callback it is 0 and no entry is created.
                    if (actionListener != null) {
                        ScreenCallbacks screenCallbacks = (ScreenCallbacks) actionListener;
                        int i4 = CameraFragment.$stable;
                        CameraViewModel recorderViewModel = screenCallbacks.fragment.getViewModel();
                        maxLength = recorderViewModel.getMaxDuration() - recorderViewModel.recordedSegments.getDuration();
                    } else {
                        maxLength = 0L;
                    }
                    if (maxLength > 0) {
                        // A placeholder goes before the new entry only when the timeline already
                        // holds entries, so the first segment starts without one.
                        if (timeLineRecorderView.hasEntries()) {
                            timeLineRecorderView.addPlaceholder();
                        }
                        RecordingSegmentView createEntry = timeLineRecorderView.createEntry();
                        timeLineRecorderView.addView(createEntry);
                        // The animator runs from 0 to the remaining length over that many
                        // milliseconds with linear timing, so its value tracks elapsed
                        // milliseconds: with 40000 remaining it fills in 40 seconds. It is stored
                        // on the entry and marked as recording, but it is not started here.
                        ValueAnimator ofInt = ValueAnimator.ofInt(0, (int) maxLength);
                        ofInt.setDuration(maxLength);
                        ofInt.setInterpolator(new LinearInterpolator());
                        ofInt.addUpdateListener(new ExpandAnimationListener(createEntry, 0));
                        createEntry.animator = ofInt;
                        createEntry.recording = true;
                    } else {
                        timeLineRecorderView.getClass();
                    }
                }
                return unit;
            case 2:
            case 7:
                onProgress(((Number) obj).intValue());
                return unit;
            case 3:
                ActionProvider actionProvider = (ActionProvider) obj;
                Intrinsics.checkNotNullExpressionValue(actionProvider, "actionProvider");
                int i2 = CameraFragment.$stable;
                cameraFragment.getClass();
                // The fragment's started flag is copied from the provider's effect before the
                // background container is hidden.
                cameraFragment.isStarted = ((EffectHolder) actionProvider).effect.started;
                ((CameraOverlayView) cameraFragment.findCachedView(2131362093)).hideEffectBgContainer();
                CameraViewModel viewModel = cameraFragment.getViewModel();
                EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
                CoroutineContext dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                // StartInteractiveEffects runs in the view model's scope, so clearing the view
                // model cancels it. It runs on the context taken from the default config's
                // resourceProvider.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new StartInteractiveEffects(viewModel, null));
                return unit;
            case 4:
            case 8:
                onGalleryThumbs((List) obj);
                return unit;
            case 5:
                Boolean bool2 = (Boolean) obj;
                ScreenEvent screenEvent = cameraFragment.actionCallback;
                // The boolean is dropped when the fragment has no action callback.
                if (screenEvent != null) {
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    ((VideoCreationActivity) screenEvent).onScreenEvent(bool2.booleanValue());
                }
                return unit;
            case 6:
                MusicTrack musicTrack = (MusicTrack) obj;
                int i3 = CameraFragment.$stable;
                CameraOverlayView cameraOverlayView3 = (CameraOverlayView) cameraFragment.findCachedView(2131362093);
                // A null track yields a null title and subtitle, which later fall back to a string
                // resource and an empty subtitle.
                String title = musicTrack != null ? musicTrack.title : null;
                String subtitle = musicTrack != null ? musicTrack.subtitle : null;
                // The overlay's stored title is updated even when music is disabled; only the icon
                // text depends on musicEnabled.
                cameraOverlayView3.trackTitle = title;
                if (cameraOverlayView3.musicEnabled) {
                    if (title != null && subtitle != null) {
                        cameraOverlayView3.getMusicIconView().setDescriptionGravity(8388611);
                        // Without a subtitle line the subtitle is joined into the title
                        if (!cameraOverlayView3.getMusicIconView().getSubtitleAvailable()) {
                            cameraOverlayView3.trackTitle = title;
                            // An empty subtitle leaves the title alone; otherwise "Song" and
                            // "Artist" become "Song - Artist". The subtitle is then cleared, so
                            // the icon's subtitle is set to an empty string.
                            if (subtitle.length() > 0) {
                                cameraOverlayView3.trackTitle = StringBuilderUtils.join(new StringBuilder(), cameraOverlayView3.trackTitle, " - ", subtitle);
                            }
                            subtitle = "";
                        }
                    }
                    TitledImageView musicIconView = cameraOverlayView3.getMusicIconView();
                    String description = cameraOverlayView3.trackTitle;
                    // Without a track title, the description falls back to a string resource.
                    if (description == null) {
                        description = cameraOverlayView3.getContext().getString(2132017405);
                        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026ontrol_description_music)");
                    }
                    musicIconView.setDescription(description);
                    cameraOverlayView3.getMusicIconView().setSubtitle(subtitle != null ? subtitle : "");
                }
                // After the icon text is set the overlay refreshes, and the delete control is
                // shown only while a track is selected.
                cameraOverlayView3.updateViews();
                ((CameraOverlayView) cameraFragment.findCachedView(2131362093)).setTrackDeleteVisibility(musicTrack != null);
                CameraViewModel viewModel2 = cameraFragment.getViewModel();
                EffectPreferences exoAudioPlayer = viewModel2.getAudioPlayer();
                // Clearing the track resets the audio player, while a track prepares its URI for
                // playback.
                if (musicTrack == null) {
                    exoAudioPlayer.reset2(true);
                } else {
                    exoAudioPlayer.prepareTrack(musicTrack.uri);
                }
                // The view model state and the timeline are rebuilt only when the track differs
                // from the one already selected, so sending the same track again leaves them as
                // they are.
                if (!Intrinsics.areEqual(viewModel2.getSelectedTrackData2(), musicTrack)) {
                    viewModel2.setTrackData(musicTrack);
                    // The switch is enabled only when the mute config ties muting to an audio
                    // track and a track is present.
                    viewModel2.updateSwitchEnabled(viewModel2.getMuteMicConfig().muteWithAudioTrack && musicTrack != null);
                    // A new TimeLineMode is built from the current maximum duration and pushed to
                    // the overlay.
                    cameraFragment.timeLineMode = new TimeLineMode(cameraFragment.getViewModel().getMaxDuration());
                    CameraOverlayView cameraOverlayView4 = (CameraOverlayView) cameraFragment.findCachedView(2131362093);
                    TimeLineMode timeLineMode = cameraFragment.timeLineMode;
                    if (timeLineMode != null) {
                        cameraOverlayView4.setTimeLineMode(timeLineMode);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("timeLineMode");
                    throw null;
                }
                return unit;
            default:
                // Any other index works as a view predicate. It returns false for the surface
                // view, the overlay and the wait dialog found in the fragment's cache, and true
                // for every other view.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(!(Intrinsics.areEqual(view, (SurfaceView) cameraFragment.findCachedView(2131363261)) || Intrinsics.areEqual(view, (CameraOverlayView) cameraFragment.findCachedView(2131362093)) || Intrinsics.areEqual(view, (WaitDialogView) cameraFragment.findCachedView(2131362097))));
        }
    }
}
