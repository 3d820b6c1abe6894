/*
 * Shared no-argument Kotlin functions picked by kind. Kind 0 returns a new empty ArrayList on
 * every call, and every other kind just returns Unit. KIND_1 to KIND_3 are passed to animation
 * helpers in BattleStartAnimator as function arguments that only return Unit.
 */
package app.tasks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationInterpolator extends Lambda implements Function0 {
    public static final AnimationInterpolator KIND_0 = new AnimationInterpolator(0);
    public static final AnimationInterpolator KIND_1 = new AnimationInterpolator(1);
    public static final AnimationInterpolator KIND_2 = new AnimationInterpolator(2);
    public static final AnimationInterpolator KIND_3 = new AnimationInterpolator(3);
    public static final AnimationInterpolator KIND_4 = new AnimationInterpolator(4);
    public static final AnimationInterpolator KIND_5 = new AnimationInterpolator(5);
    public static final AnimationInterpolator KIND_6 = new AnimationInterpolator(6);

    /**
     * Only 0 has its own behaviour, so KIND_1 through KIND_6 behave identically.
     */
    public final int kind;

    public AnimationInterpolator(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return Unit.INSTANCE;
        }
    }
}
