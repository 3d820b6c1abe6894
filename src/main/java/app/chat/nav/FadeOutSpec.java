/*
 * Returns an exit transition that fades to fully transparent over 700 ms, with no delay and
 * fast-out-slow-in easing. The receiver argument is ignored.
 */
package app.chat.nav;

import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeOutSpec extends Lambda implements Function1 {
    public static final FadeOutSpec INSTANCE = new FadeOutSpec(1);

    public FadeOutSpec(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$animateEnterExit) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
    }
}
