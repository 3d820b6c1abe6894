package app.audio.selection;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import app.zaltarex.dialogs.TimerCallback;
import app.util2.BattleTimerHideTask;
import battletimer.BattleTimerCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.ellatro.customviews.component.ZaltaRexTimerView;

/**
 * Minimal form of the first commit's UiCountdownTimer (the full file is in pending/: kinds 0 to 3 drive the audio
 * trimmer, the recorder's countdown and capture timing, and the OTP resend, whose screens are not in the build).
 * Here the live battle timer (ZaltaRexPresenter's kind 4), with the first-commit lines of that branch; the
 * first-commit file replaces this one when it compiles.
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

    @Override // android.os.CountDownTimer
    public final void onFinish() {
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
        ZaltaRexTimerView zaltaRexTimerView = (ZaltaRexTimerView) this.target;
        // defaultDurationMs is overwritten with the remaining time on each tick.
        zaltaRexTimerView.defaultDurationMs = millisUntilFinished;
        zaltaRexTimerView.setRemainingTime(millisUntilFinished);
    }
}
