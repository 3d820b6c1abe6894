package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** animation-core's EasingKt as PreviewSwitchLambda reads it (the first commit's copy, app.collect.Easings, stays out). */
public final class Easings {
    public static final Easing LinearEasing = EasingKt.getLinearEasing();

    private Easings() {
    }
}
