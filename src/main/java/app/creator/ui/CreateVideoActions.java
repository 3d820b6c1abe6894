/*
 * Handles the recorder buttons and option pickers of the video creator screen, with the mode given
 * at construction picking the control an instance serves. Mode 0 serves start, stop and clear, any
 * other mode serves undo, and in onItemSelected modes 0 to 2 step the duration, speed and timer
 * settings while the rest switch camera effects. Undo and clear edit the view model's list of
 * recorded clips, and undo also gives time back to the countdown holder and progress bar that
 * CaptureEventHandler drives.
 */
package app.creator.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.app.ellatro.R;
import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.ellatro.domain.util.SPEED;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.custom.views.CustomCircleProgressBarIndicator;
import com.fenriro.sdk.effect_player.EffectManager;

import app.ui.binding.EditorPanelBinding;
import app.effects.listener.FenriroRenderer;
import app.messaging.PayloadHolder;
import app.capture.config.CaptureState;
import app.capture.config.TimerOption;
import app.capture.config.VideoDuration;
import app.media.effects.EffectCatalog;
import app.media.effects.MediaPlayerManager;
import app.coroutines.CoroutineLauncher;
import effects.EffectCallbacks;
import app.creator.jobs.MergeVideosContinuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.OptionSelectionListener;
import recorder.RecorderActionsListener;
import app.tasks.AnimationTimingState;
import app.media2.BaseImageDecoder;

import java.util.ArrayList;
import java.util.Objects;

/** Recorder and option callbacks of {@link CreateVideoFragment}; {@code mode} selects the control served. */
public final class CreateVideoActions implements RecorderActionsListener, OptionSelectionListener {
    /**
     * A recorder callback that does not serve this mode returns without doing anything.
     */
    public final int mode;
    public final CreateVideoFragment fragment;

    public CreateVideoActions(CreateVideoFragment createVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = createVideoFragment;
    }

    @Override
    public void onStartRecording() {
        switch (this.mode) {
            case 0:
                int i = CreateVideoFragment.DEFAULT_VALUE;
                // A signed-out user is sent home instead, so no merge starts without a login.
                if (!this.fragment.getViewModel().isLoggedIn()) {
                    int actionId = R.id.action_video_post_to_home_fragment;
                    CoroutineLauncher.findNavController(this.fragment).navigate(actionId, null, null);
                    return;
                }
                CreateVideoViewModel viewModel = this.fragment.getViewModel();
                // Merges the clips in the view model's scope with the flag true, then shows a long
                // toast (duration 1 is Toast.LENGTH_LONG).
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MergeVideosContinuation(viewModel, true, null), 3);
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132017482), 1).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onUndo() {
        switch (this.mode) {
            case 0:
                break;
            default: {
                int i = CreateVideoFragment.DEFAULT_VALUE;
                CreateVideoFragment createVideoFragment = this.fragment;
                CreateVideoViewModel viewModel = createVideoFragment.getViewModel();
                ArrayList recordedVideos = viewModel.recordedVideos;
                long videoLength;
                // Removes the newest clip. Its length is used for the rollback only while other
                // clips remain; removing the only clip instead returns the recorder to IDLE and
                // clears the filter, and the rollback below is skipped because the length stays 0.
                if (!recordedVideos.isEmpty()) {
                    RecordedVideo lastVideo = (RecordedVideo) CollectionsKt.last(recordedVideos);
                    recordedVideos.remove(lastVideo);
                    if (!recordedVideos.isEmpty()) {
                        videoLength = lastVideo.getVideoLength();
                    } else {
                        viewModel.setRecorderState(CaptureState.IDLE);
                        viewModel.currentFilter = "";
                        videoLength = 0L;
                    }
                } else {
                    videoLength = 0L;
                }
                // Gives the clip's time back to the countdown by growing the holder's delay, which
                // the next RECORDING state reads when it builds a new timer.
                if (videoLength != 0L) {
                    AnimationTimingState animationTimingState = createVideoFragment.recordingTimerHolder;
                    if (animationTimingState != null) {
                        animationTimingState.delay += videoLength;
                    }
                    // The bar step is the clip's share of the full duration in thousandths,
                    // computed in long before the int cast: a 3000 ms clip of a 15000 ms limit
                    // gives 3000*1000/15000 = 200, which is subtracted from the current progress.
                    int progressStep = (int) (videoLength * 1000 / createVideoFragment.getViewModel().getRecordingDurationMillis());
                    int progress = ((EditorPanelBinding) createVideoFragment.getBinding()).progressIndicator.getProgress();
                    ((EditorPanelBinding) createVideoFragment.getBinding()).progressIndicator.progressIndicator.setProgress(progress - progressStep);
                    // Seeks the soundtrack to the view model's total video length, read after the
                    // clip was removed and truncated to int, so the audio lines up with the next
                    // take.
                    long totalVideoLength = createVideoFragment.getViewModel().getTotalVideoLength();
                    MediaPlayerManager mediaPlayerManager = createVideoFragment.getMediaPlayerManager();
                    int seekPosition = (int) totalVideoLength;
                    MediaPlayer mediaPlayer = mediaPlayerManager.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekPosition);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onStop() {
        switch (this.mode) {
            case 0:
                int i = CreateVideoFragment.DEFAULT_VALUE;
                // Releases the soundtrack and the timers before leaving the screen by popping the
                // back stack.
                this.fragment.getMediaPlayerManager().release();
                this.fragment.releaseTimers();
                CoroutineLauncher.findNavController(this.fragment).popBackStack();
                return;
            default:
                return;
        }
    }

    @Override
    public void onClear() {
        switch (this.mode) {
            case 0:
                int i = CreateVideoFragment.DEFAULT_VALUE;
                CreateVideoViewModel viewModel = this.fragment.getViewModel();
                // Drops every recorded clip and the filter, then sets IDLE so the panel returns to
                // its starting layout.
                viewModel.recordedVideos.clear();
                viewModel.currentFilter = "";
                this.fragment.getViewModel().setRecorderState(CaptureState.IDLE);
                return;
            default:
                return;
        }
    }

    public void onItemSelected(String clickedItem) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                int i = CreateVideoFragment.DEFAULT_VALUE;
                // Each picker asks the current value for the one matching the clicked label; if
                // the LiveData holds null, null is written back and no lookup happens.
                MutableLiveData<VideoDuration> durationMode = this.fragment.getViewModel().durationMode;
                VideoDuration duration = durationMode.getValue();
                durationMode.setValue(duration != null ? duration.durationForValue(clickedItem) : null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                int i = CreateVideoFragment.DEFAULT_VALUE;
                MutableLiveData<SPEED> speedMode = this.fragment.getViewModel().speedMode;
                SPEED speed = speedMode.getValue();
                speedMode.setValue(speed != null ? speed.speedForValue(clickedItem) : null);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                int i = CreateVideoFragment.DEFAULT_VALUE;
                MutableLiveData<TimerOption> timerMode = this.fragment.getViewModel().timerMode;
                TimerOption timer = timerMode.getValue();
                timerMode.setValue(timer != null ? timer.timerForValue(clickedItem) : null);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                // The first entry of the effect list means no effect: the indicator is made
                // inactive so its image shows, the stored first effect is dropped and the effect
                // manager is asked to load an empty path. Any other item, including one not in the
                // list (index -1), makes the indicator active, hides the image and loads that
                // filter.
                if (EffectCatalog.effectChoices.indexOf(clickedItem) == 0) {
                    int i = CreateVideoFragment.DEFAULT_VALUE;
                    CustomCircleProgressBarIndicator customCircleProgressBarIndicator = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator;
                    customCircleProgressBarIndicator.setActive(false);
                    ImageView view = customCircleProgressBarIndicator.backgroundImage;
                    BaseImageDecoder.show(view);
                    PayloadHolder payloadHolder = this.fragment.getViewModel().effectManagerHolder;
                    ((EffectCallbacks) payloadHolder.getEffectCallbacks()).firstEffect = null;
                    EffectManager effectManager = ((FenriroRenderer) payloadHolder.getRenderer()).effectManager;
                    // Throws NullPointerException if the renderer has no effect manager.
                    Objects.requireNonNull(effectManager);
                    effectManager.loadAsync("");
                    return;
                }
                int i = CreateVideoFragment.DEFAULT_VALUE;
                CustomCircleProgressBarIndicator customCircleProgressBarIndicator2 = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator;
                customCircleProgressBarIndicator2.setActive(true);
                ImageView view2 = customCircleProgressBarIndicator2.backgroundImage;
                BaseImageDecoder.hide(view2);
                this.fragment.getViewModel().loadEffectFilter(clickedItem);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                // Same effect switch without touching the record button; afterwards the carousel
                // scrolls to the chosen index so the selection stays in view.
                int indexOf = EffectCatalog.effectChoices.indexOf(clickedItem);
                if (indexOf == 0) {
                    int i = CreateVideoFragment.DEFAULT_VALUE;
                    PayloadHolder payloadHolder2 = this.fragment.getViewModel().effectManagerHolder;
                    ((EffectCallbacks) payloadHolder2.getEffectCallbacks()).firstEffect = null;
                    EffectManager effectManager2 = ((FenriroRenderer) payloadHolder2.getRenderer()).effectManager;
                    Objects.requireNonNull(effectManager2);
                    effectManager2.loadAsync("");
                } else {
                    int i = CreateVideoFragment.DEFAULT_VALUE;
                    this.fragment.getViewModel().loadEffectFilter(clickedItem);
                }
                ((EditorPanelBinding) this.fragment.getBinding()).carouselRecycler.smoothScrollToPosition(indexOf);
                return;
            }
        }
    }
}
