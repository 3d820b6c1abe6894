package app.collect;

/** Written from FloatAnimationSpec: animation-core's VectorizedFloatAnimationSpec, the float spec it vectorizes to. */
public final class FloatVectorizedSpec implements VectorizedSpec {
    public final FloatAnimationSpec spec;

    public FloatVectorizedSpec(FloatAnimationSpec spec) {
        this.spec = spec;
    }
}
