/*
 * Shared easing constants: two cubic Bézier curves given by their control points, and a linear
 * easing that returns each input unchanged.
 */
package app.collect;

public abstract class Easings {
    public static final CubicBezierEasing FastOutSlowIn = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing FastOutLinearIn;
    public static final PassThroughProcessor LinearEasing;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        FastOutLinearIn = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        LinearEasing = new PassThroughProcessor();
    }
}
