/*
 * Success listener for a Lottie parse started by GiftAnimationPlayer.play(); it puts the parsed
 * composition on the player's Lottie view and plays it count times in total.
 */
package app.pelrovan;

import com.airbnb.lottie.LottieListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import logging.ColorResources;

import app.work3.DecodeUtils;

public final class LottiePlayListener implements LottieListener {
    public final GiftAnimationPlayer animationPlayer;
    public final int repeatCount;

    public LottiePlayListener(GiftAnimationPlayer animationPlayer, int repeatCount) {
        this.animationPlayer = animationPlayer;
        this.repeatCount = repeatCount;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to LottieComposition, the type that LottieCompositionFactory tasks
        // produce.
        LottieComposition lottieComposition = (LottieComposition) obj;
        GiftAnimationPlayer animationPlayer = this.animationPlayer;
        // lottieView is read again and null-checked before each use because release() can clear it
        // while parsing runs.
        LottieAnimationView lottieAnimationView = animationPlayer.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setComposition(lottieComposition);
        }

        String tag = DecodeUtils.tagOf(animationPlayer);
        String viewText = String.valueOf(animationPlayer.lottieView);
        int count = this.repeatCount;
        ColorResources.logInfo(tag, "playing lottie animation " + viewText + " " + count);
        LottieAnimationView lottieAnimationView3 = animationPlayer.lottieView;
        if (lottieAnimationView3 != null) {
            // Lottie's repeat count excludes the first run, so a count of 3 sets 2 and plays three
            // times.
            lottieAnimationView3.setRepeatCount(count - 1);
        }
        LottieAnimationView lottieAnimationView4 = animationPlayer.lottieView;
        if (lottieAnimationView4 != null) {
            lottieAnimationView4.playAnimation();
        }
    }
}
