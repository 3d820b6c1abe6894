/*
 * One CountDownTimer subclass serves five screens; kind selects the target type and the behavior
 * in onTick and onFinish. Each constructor fixes the tick interval, and all except the first also
 * fix the kind. target is cast to the matching type on every callback, so kind and target must be
 * paired correctly when the timer is built. Most branches write straight into the target's binding
 * or view model. The audio branch restarts itself through the fragment, so it loops the preview
 * segment.
 */
package app.audio.selection;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.media.effects.MediaPlayerManager;
import app.tasks.AnimationTimingState;
import app.creator.ui.CountdownTimerState;
import app.capture.config.CaptureState;
import app.capture.config.TimerOption;
import app.render.RenderHandler;
import app.effects.listener.FenriroRenderer;
import app.zaltarex.dialogs.TimerCallback;
import battletimer.BattleTimerCallback;
import app.util2.BattleTimerHideTask;
import app.session.ui.StringBuilderUtils;
import app.media2.BaseImageDecoder;
import logging.ColorResources;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.R;
import app.ui.binding.AudioPlayerBinding;
import app.ui.binding.EditorPanelBinding;
import app.ui.binding.OtpVerifyBinding;
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;
import com.ellatro.customviews.component.ZaltaRexTimerView;

import java.util.Arrays;

public final class UiCountdownTimer extends CountDownTimer {
    // 0: audio trimmer playback, 1: record countdown, 2: capture timing, 3: OTP resend, other: live battle timer
    public final int kind;

    /**
     * Cast in each callback according to kind: the trimmer fragment, the create-video fragment,
     * the timing state, the OTP fragment or the timer view.
     */
    public final Object target;

    /**
     * General form with one-second ticks; the caller supplies the kind, which is how kind 1 and
     * the battle timer kinds are built.
     */
    public UiCountdownTimer(int kind, long millisInFuture, Object target) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    public UiCountdownTimer(AudioTrimmerFragment fragment, long millisInFuture) {
        // 50 ms ticks keep the wave seek bar moving smoothly during preview playback.
        super(millisInFuture, 50L);
        this.kind = 0;
        this.target = fragment;
    }

    public UiCountdownTimer(OtpFragment fragment) {
        // Fixed 60-second countdown with one tick per second, for the resend hint.
        super(60000L, 1000L);
        this.kind = 3;
        this.target = fragment;
    }

    /**
     * Kind 2 is the only one whose tick interval is chosen by the caller.
     */
    public UiCountdownTimer(AnimationTimingState state, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 2;
        this.target = state;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                AudioTrimmerFragment audioTrimmerFragment = (AudioTrimmerFragment) this.target;
                // If the fragment has already cleared its timer, this callback does nothing.
                if (audioTrimmerFragment.mCountdownTimer != null) {
                    // Progress is on a 0 to 1000 scale. For example, lastPosition 15000 with a
                    // 60000 ms file gives 15000 × 1000 / 60000 = 250.
                    int progress = (int) (audioTrimmerFragment.lastPosition * 1000 / audioTrimmerFragment.getMaxLengthOfFile());
                    audioTrimmerFragment.getBinding().waveSeekBar.setProgress(progress);
                    // Seek back to the last position and restart the countdown
                    MediaPlayerManager mediaPlayerManager = audioTrimmerFragment.getMediaPlayerManager();
                    int position = (int) audioTrimmerFragment.lastPosition;
                    MediaPlayer mediaPlayer = mediaPlayerManager.mediaPlayer;
                    if (mediaPlayer != null) {
                        // Returns playback to the segment start; with no player the seek is
                        // skipped, but the timer still restarts.
                        mediaPlayer.seekTo(position);
                    }
                    CountDownTimer countDownTimer = audioTrimmerFragment.mCountdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The old timer is cancelled and cleared before startCountdown runs, so the
                    // fragment holds only the new timer and the guard above applies to it.
                    audioTrimmerFragment.mCountdownTimer = null;
                    audioTrimmerFragment.startCountdown();
                    break;
                }
                break;
            case 1:
                CreateVideoFragment createVideoFragment = (CreateVideoFragment) this.target;
                TextView timerTextview = ((EditorPanelBinding) createVideoFragment.getBinding()).trimText;
                // On finish the countdown digits are hidden, the timer mode is reset to default
                // and recording is toggled.
                BaseImageDecoder.hide(timerTextview);
                createVideoFragment.getViewModel().timerMode.setValue(TimerOption.TIMER_DEFAULT);
                createVideoFragment.getViewModel().toggleRecording();
                break;
            case 2:
                AnimationTimingState animationTimingState = (AnimationTimingState) this.target;
                // Work is done only when the timing state is not marked running. In that case
                // message 8 goes to the renderer's handler, if one exists, and the recorder is set
                // to pause.
                if (!animationTimingState.isRunning) {
                    CreateVideoFragment fragment = ((CountdownTimerState) animationTimingState).fragment;
                    RenderHandler renderHandler = ((FenriroRenderer) fragment.getViewModel().effectManagerHolder.getRenderer()).renderHandler();
                    if (renderHandler != null) {
                        Handler handler = (RenderHandler) renderHandler;
                        handler.sendMessage(handler.obtainMessage(8));
                    }
                    fragment.getViewModel().setRecorderState(CaptureState.PAUSE);
                }
                // Cancels this timer in both paths.
                cancel();
                break;
            case 3:
                OtpFragment otpFragment = (OtpFragment) this.target;
                // Binding and resources are used only while the fragment is added; otherwise
                // nothing is changed.
                if (otpFragment.isAdded()) {
                    ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setEnabled(true);
                    ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setAlpha(1.0f);
                    ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setTextColor(otpFragment.getResources().getColor(R.color.textColor, null));
                    break;
                }
                break;
            default:
                ZaltaRexTimerView zaltaRexTimerView = (ZaltaRexTimerView) this.target;
                // A view already marked detached is left alone.
                if (!zaltaRexTimerView.isDetached) {
                    if (!zaltaRexTimerView.isFinal) {
                        // In a round that is not final, the image and text are hidden (visibility
                        // 8 is GONE) and the Lottie animation is shown and played. A hide task is
                        // posted on the main looper after 3000 ms.
                        zaltaRexTimerView.battleImage.setVisibility(8);
                        zaltaRexTimerView.timerText.setVisibility(8);
                        LottieAnimationView lottieAnimationView = zaltaRexTimerView.lottieAnimationView;
                        lottieAnimationView.setVisibility(0);
                        lottieAnimationView.playAnimation();
                        new Handler(Looper.getMainLooper()).postDelayed(new BattleTimerHideTask(zaltaRexTimerView, 2), 3000L);
                        break;
                    } else {
                        BattleTimerCallback battleTimerCallBack = zaltaRexTimerView.battleTimerCallBack;
                        if (battleTimerCallBack != null) {
                            ((TimerCallback) battleTimerCallBack).presenter.reset();
                        }
                        zaltaRexTimerView.isDetached = true;
                        CountDownTimer countDownTimer2 = zaltaRexTimerView.countDownTimer;
                        if (countDownTimer2 != null) {
                            countDownTimer2.cancel();
                        }
                        zaltaRexTimerView.setVisibility(8);
                        break;
                    }
                }
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                AudioTrimmerFragment audioTrimmerFragment = (AudioTrimmerFragment) this.target;
                // Stale ticks after the fragment clears its timer are ignored.
                if (audioTrimmerFragment.mCountdownTimer != null) {
                    long maxDuration = audioTrimmerFragment.getMaxLengthOfFile();
                    // Elapsed time as per-mille of the file length. For example, with max 30000
                    // and 12000 remaining: 18000 × 1000 / 30000 = 600.
                    int progress = (int) ((maxDuration - millisUntilFinished) * 1000 / maxDuration);
                    audioTrimmerFragment.getBinding().waveSeekBar.setProgress(progress);
                    ColorResources.log(StringBuilderUtils.concatLong("progress ", audioTrimmerFragment.lastPosition), String.valueOf(progress));
                    break;
                }
                break;
            case 1:
                // Adding 1 rounds the whole seconds up. For example, 2400 ms remaining shows 3
                // instead of 2, so the display reaches 1, not 0, before finishing.
                long seconds = (millisUntilFinished / 1000) + 1;
                CreateVideoFragment createVideoFragment = (CreateVideoFragment) this.target;
                ((EditorPanelBinding) createVideoFragment.getBinding()).trimText.setText(String.valueOf(seconds));
                TextView timerTextview = ((EditorPanelBinding) createVideoFragment.getBinding()).trimText;
                BaseImageDecoder.show(timerTextview);
                break;
            case 2:
                AnimationTimingState animationTimingState = (AnimationTimingState) this.target;
                // The remaining time is saved in delay on each tick.
                animationTimingState.delay = millisUntilFinished;
                CountdownTimerState countdownTimerState = (CountdownTimerState) animationTimingState;
                long totalDuration = countdownTimerState.duration;
                // Per-mille of the state's own duration. For example, duration 10000 with 4000
                // remaining gives 600.
                int progress = (int) ((totalDuration - millisUntilFinished) * 1000 / totalDuration);
                ((EditorPanelBinding) countdownTimerState.fragment.getBinding()).progressIndicator.progressIndicator.setProgress(progress);
                break;
            case 3:
                OtpFragment otpFragment = (OtpFragment) this.target;
                if (otpFragment.isAdded()) {
                    ((OtpVerifyBinding) otpFragment.getBinding()).footerText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{0, Long.valueOf(millisUntilFinished / 1000)}, 2)));
                    break;
                }
                break;
            default:
                ZaltaRexTimerView zaltaRexTimerView = (ZaltaRexTimerView) this.target;
                // The remaining time is kept on the view as defaultDurationMs before the display
                // is updated.
                zaltaRexTimerView.defaultDurationMs = millisUntilFinished;
                zaltaRexTimerView.setRemainingTime(millisUntilFinished);
                break;
        }
    }
}
