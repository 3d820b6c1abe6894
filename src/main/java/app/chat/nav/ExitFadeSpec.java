/*
 * Supplies the exiting transition for an animated scope as a single shared instance, and the
 * AnimationScope argument is ignored.
 */
package app.chat.nav;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ExitFadeSpec extends Lambda implements Function1 {
    public static final ExitFadeSpec INSTANCE = new ExitFadeSpec(1);

    public ExitFadeSpec(int i) {
        super(i);
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        AnimationScope it = (AnimationScope) obj;
        // The fade ends at alpha 0 and runs a 700 ms tween with no delay and fast-out-slow-in
        // easing.
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
    }
}
