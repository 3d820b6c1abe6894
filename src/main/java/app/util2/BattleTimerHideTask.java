package app.util2;

import com.ellatro.customviews.component.ZaltaRexTimerView;

/**
 * Posted by the battle timer (UiCountdownTimer) 3000 ms after a round ends and the timer view's Lottie animation
 * starts in place of its image and text: hides the animation and shows the image and text again. Kind 2 is the one
 * the timer posts.
 */
public final class BattleTimerHideTask implements Runnable {
    public final ZaltaRexTimerView view;
    public final int kind;

    public BattleTimerHideTask(ZaltaRexTimerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.lottieAnimationView.setVisibility(8);
        this.view.battleImage.setVisibility(0);
        this.view.timerText.setVisibility(0);
    }
}
