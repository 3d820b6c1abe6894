/*
 * Wraps one float, fixed at construction, as a zero-argument function whose invoke boxes and
 * returns it on every call.
 */
package app.compose.content;

public final class FloatValueLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final float value;

    public FloatValueLambda(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
