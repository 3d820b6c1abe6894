package app.collect;

/** Written from FloatAnimationSpec: animation-core's AnimationSpec as it extends it; vectorize makes the spec for a converter. */
public interface VectorizedAnimationSpec {
    VectorizedSpec vectorize(TwoWayConverter converter);
}
