/*
 * Draws the battle overlay inside a container view. bind inflates the overlay, shows the score bar
 * and countdown, places the start animation with both sides' profile photos, and applies the
 * initial score and time. showResult plays the outcome animation and sets the timer to zero.
 * updateScore and updateTimer refresh the two widgets, and reset cancels the countdown, restores
 * timer defaults and removes the four overlay views. binding and container are shared by all
 * methods; until bind has run, binding is null and every method does nothing.
 */
package app.zaltarex.dialogs;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui3.VisibilityAnimatorListener;
import app.capture.config.StreamStatus;
import app.coins.CoinsScreenKt;
import app.audio.selection.UiCountdownTimer;
import app.display.LazyConstants;
import N0.IllegalStateSignal;
import kotlin.jvm.internal.Intrinsics;
import app.media2.BaseImageDecoder;
import app.tasks.AnimationInterpolator;
import app.tasks.BattleStartAnimator;
import app.ui.binding.BattleOverlayBinding;
import app.ui.binding.ProfileOverlayBinding;
import app.ui.binding.UserProfilesBinding;
import app.ui.binding.UserProfilesPanelBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.features.custom.views.BattleStartAnimationView;
import com.app.ellatro.features.custom.views.ZaltaRexProgressView;
import com.app.ellatro.features.live.battle.model.BattleScreenInfo;
import com.app.ellatro.R;
import com.ellatro.customviews.component.ZaltaRexTimerView;

import java.util.List;

public final class ZaltaRexPresenter implements BattleOverlayContract {

    /**
     * Set by bind and never cleared, so later updates still reach these views after reset detaches
     * them.
     */
    public BattleOverlayBinding binding;

    public ViewGroup container;

    public final void bind(ConstraintLayout containerView, LayoutInflater inflater, BattleScreenInfo brandBattleData) {
        // A second bind first tears down the previous overlay and its countdown. On the first call
        // binding is null, so nothing happens.
        this.reset();
        this.container = containerView;
        // Battle overlay layout, attached directly to the container
        inflater.inflate(R.layout.battle_overlay, containerView);
        // The layout was inflated into containerView itself, so the binding is looked up on the
        // container rather than on a returned child.
        BattleOverlayBinding battleOverlayBinding = BattleOverlayBinding.bind(containerView);
        this.binding = battleOverlayBinding;
        if (battleOverlayBinding != null) {
            ZaltaRexProgressView zaltaRexProgressView = battleOverlayBinding.progressView;
            Intrinsics.checkNotNull(zaltaRexProgressView);
            // Shown and animated only when not yet visible, so a repeat bind does not replay the
            // initial animation.
            if (!(zaltaRexProgressView.getVisibility() == View.VISIBLE)) {
                BaseImageDecoder.makeVisible(zaltaRexProgressView);
                zaltaRexProgressView.animateInitialValue();
            }
            ZaltaRexTimerView zaltaRexTimerView = battleOverlayBinding.timerView;
            Intrinsics.checkNotNull(zaltaRexTimerView);
            // The callback, margin and countdown are set up only while the timer is hidden, as it
            // is after reset.
            if (!(zaltaRexTimerView.getVisibility() == View.VISIBLE)) {
                zaltaRexTimerView.setCallBack(new TimerCallback(this));
                BaseImageDecoder.makeVisible(zaltaRexTimerView);
                android.content.res.Resources resources = zaltaRexTimerView.getResources();
                float baseHeight = LazyConstants.getSecondValue();
                int extraMargin = resources.getDimensionPixelSize(R.dimen._183sdp);
                // Example: if getSecondValue returns 2000 and the dimension is 500 px, the top
                // margin is 400 + 500 = 900 px.
                float topMarginPx = baseHeight * 0.2f + extraMargin;
                ViewGroup.LayoutParams layoutParams = zaltaRexTimerView.getLayoutParams();
                // Margins apply only when the parent uses MarginLayoutParams; otherwise the
                // position is left as laid out.
                ViewGroup.MarginLayoutParams lpM = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (lpM != null) {
                    lpM.setMargins(0, (int) topMarginPx, 0, 0);
                }
                long millis = zaltaRexTimerView.battleDurationMs;
                if (zaltaRexTimerView.getVisibility() == View.GONE || zaltaRexTimerView.getVisibility() == View.INVISIBLE) {
                    zaltaRexTimerView.setVisibility(View.VISIBLE);
                }
                zaltaRexTimerView.isDetached = false;
                // After reset, battleDurationMs holds 300000, so this countdown starts from that
                // value.
                zaltaRexTimerView.countDownTimer = new UiCountdownTimer(4, millis, zaltaRexTimerView).start();
            }
            // Without battle data only the score bar and timer appear, and both keep their default
            // values.
            if (brandBattleData != null) {
                List<String> teamProfile = brandBattleData.getTeamProfile();
                List<String> opponentsProfile = brandBattleData.getOpponentProfile();
                BattleStartAnimationView battleStartAnimationView = battleOverlayBinding.startAnimation;
                // getClass() makes a null view fail here with NullPointerException before it is
                // used.
                battleStartAnimationView.getClass();
                Intrinsics.checkNotNullParameter(teamProfile, "teamProfile");
                Intrinsics.checkNotNullParameter(opponentsProfile, "opponentsProfile");
                {
                    ViewGroup.LayoutParams layoutParamsStartAnimation = battleStartAnimationView.getLayoutParams();
                    ViewGroup.MarginLayoutParams lpM2 = layoutParamsStartAnimation instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParamsStartAnimation : null;
                    if (lpM2 != null) {
                        // Same pattern as the timer, with a different dimension: getSecondValue
                        // 2000 gives 400, plus the _195sdp size.
                        int screenOffset = (int) (LazyConstants.getSecondValue() * 0.2);
                        android.content.res.Resources resources2 = battleStartAnimationView.getResources();
                        int startOffset = resources2.getDimensionPixelSize(R.dimen._195sdp);
                        lpM2.setMargins(0, startOffset + screenOffset, 0, 0);
                    }
                }
                ProfileOverlayBinding startBinding = battleStartAnimationView.binding;
                {
                    int addedProfileCount = startBinding.profileBlock.profiles.getChildCount();
                    UserProfilesBinding profileBlock = startBinding.profileBlock;
                    // Photos load only when the row holds fewer than two children, so a row
                    // already holding two or more is not refilled.
                    if (addedProfileCount < 2) {
                        java.util.Iterator<String> it = teamProfile.iterator();
                        while (it.hasNext()) {
                            profileBlock.profiles.loadPhoto(it.next());
                        }
                    }
                    UserProfilesPanelBinding panel = startBinding.panel;
                    int childCount = panel.profiles.getChildCount();
                    if (childCount < 2) {
                        java.util.Iterator<String> it = opponentsProfile.iterator();
                        while (it.hasNext()) {
                            panel.profiles.loadPhoto(it.next());
                        }
                    }
                    startBinding.animation.playAnimation();
                    ConstraintLayout root = profileBlock.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The team block gets the negated width and the panel below gets its positive
                    // width, so the two move in from opposite sides over 300 ms.
                    CoinsScreenKt.playTranslateSequence(root, 300L, 0L, -(float) profileBlock.root.getWidth(), 0.0f, AnimationInterpolator.KIND_4, new BattleStartAnimator(battleStartAnimationView, 2));
                    ConstraintLayout root2 = panel.root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    CoinsScreenKt.playTranslateSequence(root2, 300L, 0L, root2.getWidth(), 0.0f, AnimationInterpolator.KIND_5, AnimationInterpolator.KIND_6);
                }
                this.updateScore(brandBattleData.getTeamScore(), brandBattleData.getOpponentScore());
                Number timeRemaining = brandBattleData.getTimeRemaining();
                if (timeRemaining != null) {
                    // The time is cut to an int and then widened to long: 90000.7 becomes 90000
                    // ms.
                    this.updateTimer(Long.valueOf((long) timeRemaining.intValue()));
                }
            }
        }
    }

    public final void showResult(BattleResult battleStatus, Integer teamScore, Integer opponentScore) {
        Intrinsics.checkNotNullParameter(battleStatus, "battleStatus");
        BattleOverlayBinding overlayBinding = this.binding;
        if (overlayBinding != null) {
            LottieAnimationView lottieAnimationView = overlayBinding.animation;
            if (lottieAnimationView != null) {
                int rawRes;
                // Each outcome picks its own Lottie file; the default branch throws for any value
                // not listed.
                switch (battleStatus) {
                    case WON:
                        rawRes = R.raw.player_won_animation;
                        break;
                    case LOSE:
                        rawRes = R.raw.player_lose_animation;
                        break;
                    case DRAW:
                        rawRes = R.raw.player_draw_animation;
                        break;
                    default:
                        throw new IllegalStateSignal(0);
                }
                ViewGroup.LayoutParams layoutParams = lottieAnimationView.getLayoutParams();
                ViewGroup.MarginLayoutParams lpM3 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (lpM3 != null) {
                    // Bottom margin is 0.35 of getSecondValue, for example 700 px when that value
                    // is 2000.
                    lpM3.setMargins(0, 0, 0, (int) (LazyConstants.getSecondValue() * 0.35000002f));
                }
                if (rawRes != 0) {
                    lottieAnimationView.setAnimation(rawRes);
                    // Any running animation is stopped before the new one plays. A
                    // VisibilityAnimatorListener is added on every call.
                    lottieAnimationView.cancelAnimation();
                    VisibilityAnimatorListener listener = new VisibilityAnimatorListener(lottieAnimationView, 3);
                    lottieAnimationView.addAnimatorListener(listener);
                    BaseImageDecoder.makeVisible(lottieAnimationView);
                    lottieAnimationView.playAnimation();
                }
                // Restarts the countdown at 0, unless the timer is marked final.
                this.updateTimer(Long.valueOf(0L));
            }
        }
        // The score changes only when both scores are given; one null leaves the bar as it was.
        if (!(teamScore == null || opponentScore == null)) {
            this.updateScore(Integer.valueOf(teamScore), Integer.valueOf(opponentScore));
        }
    }

    @Override
    public final void reset() {
        BattleOverlayBinding overlayBinding = this.binding;
        if (overlayBinding != null) {
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                final ZaltaRexTimerView timerView = overlayBinding.timerView;
                timerView.isDetached = true;
                CountDownTimer countDownTimer = timerView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                timerView.countDownTimer = null;
                timerView.battleDurationMs = 300000L;
                timerView.defaultDurationMs = 300000L;
                timerView.warningThresholdMs = 180000L;
                timerView.isFinal = false;
                timerView.setRemainingTime(300000L);
                timerView.battleImage.setVisibility(0);
                LottieAnimationView lottieAnimationView = timerView.lottieAnimationView;
                lottieAnimationView.setVisibility(8);
                lottieAnimationView.cancelAnimation();
                timerView.applyStyle(true);
                timerView.setVisibility(8);
                viewGroup.removeView(overlayBinding.startAnimation);
                viewGroup.removeView(timerView);
                viewGroup.removeView(overlayBinding.progressView);
                viewGroup.removeView(overlayBinding.animation);
            }
        }
    }

    /**
     * Follows the battle's status (CoHostingViewModel.battleState): the overlay is drawn by bind and showResult while
     * a battle is ONGOING or just ENDED; back at IDLE no battle is on, so the overlay is cleared.
     */
    @Override
    public final void update(StreamStatus battleState) {
        if (battleState == StreamStatus.IDLE) {
            this.reset();
        }
    }

    /**
     * Sets both counters, then sets the bar to the team's share of the total out of 1000. Scores
     * 30 and 70 give 30000 / 100 = 300.
     */
    public final void updateScore(int teamScore, int opponentScore) {
        BattleOverlayBinding overlayBinding = this.binding;
        if (overlayBinding != null) {
            ZaltaRexProgressView progressView = overlayBinding.progressView;
            if (progressView != null) {
                progressView.leftCounter.count = teamScore;
                progressView.rightCounter.count = opponentScore;
                progressView.animateLeftCount();
                progressView.animateRightCount();
                // Team share of the total score, out of 1000
                long team = teamScore;
                // Long arithmetic keeps 1000 times a large int score from overflowing.
                long scaledTeam = 1000L * team;
                long total = team + opponentScore;
                try {
                    // A total of 0 throws ArithmeticException. It is caught and printed, so the
                    // bar keeps its previous progress.
                    long progress = scaledTeam / total;
                    progressView.progressBar.setProgress((int) progress, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restarts the countdown from remainingMs. Nothing happens if the timer is final, missing, or
     * remainingMs is null. For 45000 the display and a new countdown both start at 45000 ms.
     */
    public final void updateTimer(Long remainingMs) {
        BattleOverlayBinding overlayBinding = this.binding;
        if (overlayBinding != null) {
            final ZaltaRexTimerView timerView = overlayBinding.timerView;
            if (!(timerView == null || timerView.isFinal || remainingMs == null)) {
                // isDetached stays true while the old timer is cancelled and the new time is set,
                // and is cleared just before the new countdown starts.
                timerView.isDetached = true;
                CountDownTimer countDownTimer = timerView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                timerView.defaultDurationMs = remainingMs;
                long startMs = remainingMs.longValue();
                timerView.setRemainingTime(startMs);
                long durationMs = timerView.defaultDurationMs;
                timerView.isDetached = false;
                timerView.countDownTimer = new UiCountdownTimer(4, durationMs, timerView).start();
            }
        }
    }
}
