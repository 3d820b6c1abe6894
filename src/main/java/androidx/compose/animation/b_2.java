package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** Invented name for animation's EnterExitTransitionKt: b is fadeIn(spec) from alpha 0, c is fadeOut(spec) to alpha 0, straight on. */
public final class b_2 {
    private b_2() {
    }

    public static EnterTransition b(FiniteAnimationSpec<Float> spec) {
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    public static ExitTransition c(FiniteAnimationSpec<Float> spec) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }
}
