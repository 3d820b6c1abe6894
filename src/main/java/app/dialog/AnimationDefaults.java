/*
 * Holds the animation duration used by default, which is NORMAL at 500 ms.
 */
package app.dialog;

public abstract class AnimationDefaults {
    public static final AnimationDuration DEFAULT_DURATION = AnimationDuration.NORMAL;
}
