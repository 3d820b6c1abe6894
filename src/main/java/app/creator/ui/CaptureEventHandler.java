/*
 * Reacts to three kinds of flow emissions from the video creator screen, with the mode given at
 * construction deciding how each value is read. Mode 0 takes a picked video Uri and any mode other
 * than 0 or 1 takes a captured Bitmap; each is handed to a coroutine on the main dispatcher that
 * acts on the fragment. Mode 1 takes recorder states and reshapes the editor panel to match. The
 * recorder branch shares the fragment's countdown holder with the undo action in
 * CreateVideoActions, and its RECORDING and PAUSE cases keep that holder's flag and stored timer
 * paired.
 */
package app.creator.ui;

import app.capture.config.CaptureState;
import app.ui.binding.CardItemBinding;
import app.ui.binding.EditorPanelBinding;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.custom.views.CustomCircleProgressBarIndicator;
import com.app.ellatro.features.home.presentation.MainActivity;

import app.coroutines.CoroutineLauncher;
import app.audio.selection.UiCountdownTimer;
import app.creator.jobs.MergeVideosContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import app.tasks.AnimationTimingState;
import app.media2.BaseImageDecoder;

/** Collects picked videos (mode 0), recorder states (mode 1) and captured bitmaps (other modes). */
public final class CaptureEventHandler implements FlowCollector {
    /**
     * Fixed at construction and read on every emission; it decides which cast emit applies, so a
     * mode that does not match the flow's value type fails with a ClassCastException.
     */
    public final int mode;
    /**
     * Screen whose binding, view model, media player manager and countdown holder the branches
     * below read and change.
     */
    public final CreateVideoFragment fragment;

    public CaptureEventHandler(CreateVideoFragment createVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = createVideoFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) value;
                // Switches to the main dispatcher so the uploader can touch the activity and
                // navigation. withContext returns COROUTINE_SUSPENDED when the switch has to wait,
                // and the marker must be passed back up unchanged.
                Object result = CoroutineLauncher.withContext(continuation, Dispatchers.getMain(), new SelectedVideoUploader(this.fragment, uri, null));
                // Any result other than the suspension marker means the block already finished, so
                // the collector reports Unit to the flow.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;

            case 1:
                switch ((CaptureState) value) {
                    case IDLE:
                        int idleDefault = CreateVideoFragment.DEFAULT_VALUE;
                        // Releases the fragment's timers first, before the progress bar is zeroed
                        // below.
                        this.fragment.releaseTimers();

                        // Idle restores the layout seen before recording: timer text and draft
                        // options hidden, recorder and gallery groups shown, progress at 0, and
                        // the controls that RECORDING disables made clickable again.
                        TextView textView = ((EditorPanelBinding) this.fragment.getBinding()).trimText;
                        Intrinsics.checkNotNullExpressionValue(textView, "timerTextview");
                        BaseImageDecoder.hide(textView);

                        ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator.progressIndicator.setProgress(0);
                        Group group = ((EditorPanelBinding) this.fragment.getBinding()).overlayGroup;
                        Intrinsics.checkNotNullExpressionValue(group, "reelDraftOptionsGroup");
                        BaseImageDecoder.hide(group);

                        Group group2 = ((EditorPanelBinding) this.fragment.getBinding()).toolsGroup;
                        Intrinsics.checkNotNullExpressionValue(group2, "recorderGroup");
                        BaseImageDecoder.show(group2);

                        Group group4 = ((EditorPanelBinding) this.fragment.getBinding()).labelsGroup;
                        Intrinsics.checkNotNullExpressionValue(group4, "videoPhotoGalleryOptionsGroup");
                        BaseImageDecoder.show(group4);

                        ((EditorPanelBinding) this.fragment.getBinding()).titleText.setClickable(true);
                        CardItemBinding cardItemBinding = ((EditorPanelBinding) this.fragment.getBinding()).header;
                        cardItemBinding.contentLayout.setClickable(true);
                        // Alpha 1.0 undoes the 0.7 dimming applied while recording or paused.
                        cardItemBinding.contentLayout.setAlpha(1.0f);
                        cardItemBinding.iconImage.setClickable(true);
                        ((EditorPanelBinding) this.fragment.getBinding()).speedOption.setClickEnabled(true);
                        ((EditorPanelBinding) this.fragment.getBinding()).filterOption.setClickEnabled(true);
                        // Stops the soundtrack through its manager.
                        this.fragment.getMediaPlayerManager().stop();
                        break;

                    case RECORDING:
                        int recordingDefault = CreateVideoFragment.DEFAULT_VALUE;
                        String audioUrl = this.fragment.getViewModel().getAudioUrl();
                        // An empty audio URL counts as no soundtrack, so the take is recorded
                        // without starting any audio.
                        String str = audioUrl.length() > 0 ? audioUrl : null;
                        if (str != null) {
                            CreateVideoFragment createVideoFragment = this.fragment;
                            MediaPlayer mediaPlayer = createVideoFragment.getMediaPlayerManager().mediaPlayer;
                            // A player whose position is past 0, such as one paused by the PAUSE
                            // case, resumes where it stopped so the audio stays in step with the
                            // clips already taken; with no player or at position 0 the track is
                            // played from the URL.
                            if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
                                MediaPlayer mediaPlayer2 = createVideoFragment.getMediaPlayerManager().mediaPlayer;
                                if (mediaPlayer2 != null) {
                                    mediaPlayer2.start();
                                }
                            } else {
                                createVideoFragment.getMediaPlayerManager().play(str);
                            }
                        }
                        // Shows the record button with its recording image and turns off every
                        // control that could change settings mid-take; the gallery labels are set
                        // to INVISIBLE (4) directly, which keeps their layout space.
                        CustomCircleProgressBarIndicator customCircleProgressBarIndicator = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator;
                        Intrinsics.checkNotNullExpressionValue(customCircleProgressBarIndicator, "startRecorderButton");
                        BaseImageDecoder.show(customCircleProgressBarIndicator);
                        ImageView view = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator.backgroundImage;
                        view.setImageResource(2131232549);
                        BaseImageDecoder.show(view);
                        Group group5 = ((EditorPanelBinding) this.fragment.getBinding()).overlayGroup;
                        Intrinsics.checkNotNullExpressionValue(group5, "reelDraftOptionsGroup");
                        BaseImageDecoder.hide(group5);
                        Group group6 = ((EditorPanelBinding) this.fragment.getBinding()).toolsGroup;
                        Intrinsics.checkNotNullExpressionValue(group6, "recorderGroup");
                        BaseImageDecoder.hide(group6);
                        ((EditorPanelBinding) this.fragment.getBinding()).labelsGroup.setVisibility(4);
                        ((EditorPanelBinding) this.fragment.getBinding()).titleText.setClickable(false);
                        CardItemBinding cardItemBinding2 = ((EditorPanelBinding) this.fragment.getBinding()).header;
                        cardItemBinding2.contentLayout.setClickable(false);
                        cardItemBinding2.contentLayout.setAlpha(0.7f);
                        cardItemBinding2.iconImage.setClickable(false);
                        ((EditorPanelBinding) this.fragment.getBinding()).speedOption.setClickEnabled(false);
                        ((EditorPanelBinding) this.fragment.getBinding()).filterOption.setClickEnabled(false);
                        CreateVideoFragment createVideoFragment2 = this.fragment;
                        long recordingDurationMillis = createVideoFragment2.getViewModel().getRecordingDurationMillis();
                        // The countdown holder is built once, from the view model's recording
                        // duration, and reused by later RECORDING and PAUSE states and by undo.
                        if (createVideoFragment2.recordingTimerHolder == null) {
                            createVideoFragment2.recordingTimerHolder = new CountdownTimerState(recordingDurationMillis, createVideoFragment2);
                        }
                        AnimationTimingState animationTimingState = createVideoFragment2.recordingTimerHolder;
                        if (animationTimingState != null) {
                            // Locked so the flag check and the timer swap happen together. In this
                            // handler the flag is true when no countdown of its own is ticking: a
                            // new UiCountdownTimer is built from the holder's delay and endTime,
                            // started, stored for PAUSE to cancel, and the flag cleared so a
                            // repeated RECORDING does not start a second timer.
                            synchronized (animationTimingState) {
                                if (animationTimingState.isRunning) {
                                    long delay = animationTimingState.delay;
                                    long endTime = animationTimingState.endTime;
                                    CountDownTimer countDownTimer = new UiCountdownTimer(animationTimingState, delay, endTime);
                                    countDownTimer.start();
                                    animationTimingState.animation = countDownTimer;
                                    animationTimingState.isRunning = false;
                                }
                            }
                        }
                        break;

                    case TAKING_PHOTO:
                        // Photo capture shows the activity's loading state, which
                        // SelectedVideoUploader clears again; if the host is not a MainActivity no
                        // loader is shown.
                        FragmentActivity hostActivity = this.fragment.getActivity();
                        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(true);
                        }
                        Group group7 = ((EditorPanelBinding) this.fragment.getBinding()).toolsGroup;
                        Intrinsics.checkNotNullExpressionValue(group7, "recorderGroup");
                        BaseImageDecoder.hide(group7);
                        ((EditorPanelBinding) this.fragment.getBinding()).labelsGroup.setVisibility(4);
                        // Moves the recorder on to DEFAULT straight away, which the switch below
                        // leaves untouched, so the state does not stay TAKING_PHOTO.
                        this.fragment.getViewModel().setRecorderState(CaptureState.DEFAULT);
                        break;

                    case PAUSE:
                        // Pause halts the soundtrack without resetting it, so the next RECORDING
                        // state can resume from the same position.
                        MediaPlayer mediaPlayer2 = this.fragment.getMediaPlayerManager().mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                        }

                        CustomCircleProgressBarIndicator customCircleProgressBarIndicator2 = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator;
                        ImageView view2 = customCircleProgressBarIndicator2.backgroundImage;
                        view2.setImageResource(2131232548);
                        // The button image stays hidden while the indicator is active, which the
                        // effect picker in CreateVideoActions sets when an effect other than the
                        // first is chosen.
                        if (customCircleProgressBarIndicator2.isActive()) {
                            BaseImageDecoder.hide(view2);
                        } else {
                            BaseImageDecoder.show(view2);
                        }
                        AnimationTimingState animationTimingState2 = this.fragment.recordingTimerHolder;
                        if (animationTimingState2 != null) {
                            // Cancels the stored countdown only when one was started; if the flag
                            // is false but no timer is stored, the call throws. The flag is then
                            // set so the next RECORDING starts a fresh timer from the holder's
                            // delay.
                            if (!animationTimingState2.isRunning) {
                                CountDownTimer countDownTimer2 = animationTimingState2.animation;
                                if (countDownTimer2 != null) {
                                    countDownTimer2.cancel();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                                    throw null;
                                }
                            }
                            animationTimingState2.isRunning = true;
                        }

                        // Paused shows the recorder and draft options again, while the title and
                        // header stay disabled and dimmed at 0.7 as during recording.
                        Group group8 = ((EditorPanelBinding) this.fragment.getBinding()).toolsGroup;
                        Intrinsics.checkNotNullExpressionValue(group8, "recorderGroup");
                        BaseImageDecoder.show(group8);
                        Group group9 = ((EditorPanelBinding) this.fragment.getBinding()).overlayGroup;
                        Intrinsics.checkNotNullExpressionValue(group9, "reelDraftOptionsGroup");
                        BaseImageDecoder.show(group9);

                        ((EditorPanelBinding) this.fragment.getBinding()).titleText.setClickable(false);
                        CardItemBinding cardItemBinding3 = ((EditorPanelBinding) this.fragment.getBinding()).header;
                        cardItemBinding3.contentLayout.setClickable(false);
                        cardItemBinding3.contentLayout.setAlpha(0.7f);
                        cardItemBinding3.iconImage.setClickable(false);
                        break;

                    case FINISH:
                        int finishDefault = CreateVideoFragment.DEFAULT_VALUE;
                        // Resets the button image as in PAUSE, hidden if an effect keeps the
                        // indicator active.
                        CustomCircleProgressBarIndicator customCircleProgressBarIndicator3 = ((EditorPanelBinding) this.fragment.getBinding()).progressIndicator;
                        ImageView view3 = customCircleProgressBarIndicator3.backgroundImage;
                        view3.setImageResource(2131232548);
                        if (customCircleProgressBarIndicator3.isActive()) {
                            BaseImageDecoder.hide(view3);
                        } else {
                            BaseImageDecoder.show(view3);
                        }
                        CreateVideoViewModel viewModel = this.fragment.getViewModel();
                        // Starts merging the recorded clips in the view model's scope, so the work
                        // is tied to the view model rather than this collector; the false flag
                        // differs from the true passed by the start-recording action in
                        // CreateVideoActions.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MergeVideosContinuation(viewModel, false, null), 3);
                        // Leaves the recorder in PAUSE, whose case cancels the countdown and shows
                        // the recorder tools when that state reaches this collector.
                        this.fragment.getViewModel().setRecorderState(CaptureState.PAUSE);
                        break;

                    // DEFAULT and any other state change nothing.
                    default:
                        break;
                }
                // Recorder states are handled without suspending, so Unit is returned directly.
                return Unit.INSTANCE;

            default:
                Bitmap bitmap = (Bitmap) value;
                // The captured bitmap goes to ThumbResult on the main dispatcher, with the same
                // suspension handling as mode 0.
                Object bitmapResult = CoroutineLauncher.withContext(continuation, Dispatchers.getMain(), new ThumbResult(this.fragment, bitmap, null));
                if (bitmapResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return bitmapResult;
        }
    }
}
