package androidx.compose.animation;

import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

/** Invented name for animation's AnimationModifierKt: a is animateContentSize(modifier) with the library's spring, straight on. */
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier) {
        return (Modifier) MangledCalls.call(AnimationModifierKt.class, "animateContentSize$default",
                new Class<?>[] {Modifier.class, androidx.compose.animation.core.FiniteAnimationSpec.class, kotlin.jvm.functions.Function2.class,
                        int.class, Object.class},
                modifier, null, null, 3, null);
    }
}
