/*
 * Holds two float arrays as given, without copying them.
 */
package app.effects.render;

public final class FloatPair {
    public final float[] first;
    public final float[] second;

    public FloatPair(float[] first, float[] second) {
        this.first = first;
        this.second = second;
    }
}
