package app.audio.selection;

import android.os.CountDownTimer;
import java.util.Arrays;
import com.app.ellatro.R;
import app.ui.binding.OtpVerifyBinding;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;
import android.os.Handler;
import android.os.Looper;

import app.tasks.AnimationTimingState;
import app.creator.ui.CountdownTimerState;
import app.capture.config.CaptureState;
import app.render.RenderHandler;
import app.effects.listener.FenriroRenderer;
import app.zaltarex.dialogs.TimerCallback;
import app.util2.BattleTimerHideTask;
import battletimer.BattleTimerCallback;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding.EditorPanelBinding;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.ellatro.customviews.component.ZaltaRexTimerView;

/**
 * Minimal form of the first commit's UiCountdownTimer (the full file is in pending/: kinds 0 to 3 drive the audio
 * trimmer, the recorder's countdown and capture timing, and the OTP resend, whose screens are not in the build).
 * Here the live battle timer (ZaltaRexPresenter's kind 4) and the recorder's capture timing (kind 2, which
 * CaptureEventHandler starts), with the first-commit lines of those branches; in kind 2 the recorder's renderer is
 * effectManagerHolder's (effectController there), its render handler renderHandler() (getHandler there), its state
 * setter setRecorderState (setCaptureState there), the state's total duration (totalDuration there) and the progress
 * ring the capture button's (recordProgressLayout.progressBar there). Also kind 3, the OTP resend (OtpViewClickListener). The first-commit file replaces this one when it
 * compiles.
 */
public final class UiCountdownTimer extends CountDownTimer {
    // 0: audio trimmer playback, 1: record countdown, 2: capture timing, 3: OTP resend, other: live battle timer
    public final int kind;

    public final Object target;

    /**
     * Ticks every 1000 ms. Kinds 0, 2 and 3 also have their own constructors below.
     */
    public UiCountdownTimer(int kind, long millisInFuture, Object target) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The caller picks both the duration and the tick interval.
     */
    public UiCountdownTimer(AnimationTimingState state, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 2;
        this.target = state;
    }

    public UiCountdownTimer(OtpFragment fragment) {
        super(60000L, 1000L);
        this.kind = 3;
        this.target = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        if (this.kind == 3) {
            OtpFragment otpFragment = (OtpFragment) this.target;
            // The binding is touched only while the fragment is added.
            if (otpFragment.isAdded()) {
                ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setEnabled(true);
                ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setAlpha(1.0f);
                ((OtpVerifyBinding) otpFragment.getBinding()).subtitleText.setTextColor(otpFragment.getResources().getColor(R.color.textColor, null));
            }
            return;
        }
        if (this.kind == 2) {
            AnimationTimingState animationTimingState = (AnimationTimingState) this.target;
            // The render handler gets message 8 and capture is paused only while the animation
            // is not running. Message 8 is sent only if a handler exists.
            if (!animationTimingState.isRunning) {
                CreateVideoFragment fragment = ((CountdownTimerState) animationTimingState).fragment;
                RenderHandler renderHandler = ((FenriroRenderer) fragment.getViewModel().effectManagerHolder.getRenderer()).renderHandler();
                if (renderHandler != null) {
                    Handler handler = (RenderHandler) renderHandler;
                    handler.sendMessage(handler.obtainMessage(8));
                }
                fragment.getViewModel().setRecorderState(CaptureState.PAUSE);
            }
            cancel();
            return;
        }
        ZaltaRexTimerView zaltaRexTimerView = (ZaltaRexTimerView) this.target;
        // The final branch sets isDetached, so any later finish on this view does nothing.
        if (!zaltaRexTimerView.isDetached) {
            // Not the final round: hide the image and text, play the Lottie animation, and
            // post the hide task 3000 ms later on the main looper.
            if (!zaltaRexTimerView.isFinal) {
                zaltaRexTimerView.battleImage.setVisibility(8);
                zaltaRexTimerView.timerText.setVisibility(8);
                LottieAnimationView lottieAnimationView = zaltaRexTimerView.lottieAnimationView;
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.playAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new BattleTimerHideTask(zaltaRexTimerView, 2), 3000L);
            } else {
                // Final round: dismiss through the callback (the presenter's reset clears the
                // overlay), mark the view detached, cancel its own timer, then hide the view.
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
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        if (this.kind == 3) {
            OtpFragment otpFragment = (OtpFragment) this.target;
            if (otpFragment.isAdded()) {
                ((OtpVerifyBinding) otpFragment.getBinding()).footerText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{0, Long.valueOf(millisUntilFinished / 1000)}, 2)));
            }
            return;
        }
        if (this.kind == 2) {
            AnimationTimingState animationTimingState = (AnimationTimingState) this.target;
            // delay is updated to the remaining milliseconds on every tick.
            animationTimingState.delay = millisUntilFinished;
            CountdownTimerState countdownTimerState = (CountdownTimerState) animationTimingState;
            long totalDuration = countdownTimerState.duration;
            // Same thousandths scale as the trimmer. A totalDuration of 0 throws
            // ArithmeticException.
            int progress = (int) ((totalDuration - millisUntilFinished) * 1000 / totalDuration);
            ((EditorPanelBinding) countdownTimerState.fragment.getBinding()).progressIndicator.progressIndicator.setProgress(progress);
            return;
        }
        ZaltaRexTimerView zaltaRexTimerView = (ZaltaRexTimerView) this.target;
        // defaultDurationMs is overwritten with the remaining time on each tick.
        zaltaRexTimerView.defaultDurationMs = millisUntilFinished;
        zaltaRexTimerView.setRemainingTime(millisUntilFinished);
    }
}
