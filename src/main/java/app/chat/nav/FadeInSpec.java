/*
 * Returns an enter transition that fades from fully transparent to visible over 700 ms, with no
 * delay and fast-out-slow-in easing. The receiver argument is ignored.
 */
package app.chat.nav;

import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeInSpec extends Lambda implements Function1 {
    public static final FadeInSpec INSTANCE = new FadeInSpec(1);

    public FadeInSpec(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$animateEnterExit) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
    }
}
