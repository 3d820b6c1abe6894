package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * animation-core's AnimationSpecKt.tween as the compiled callers reach it with a defaults mask (PreviewSwitchLambda's
 * fade spec): bit 1 the duration (300 ms), bit 2 the delay (0), bit 4 the easing (FastOutSlowInEasing).
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new TweenSpec((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
