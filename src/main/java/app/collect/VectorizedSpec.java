package app.collect;

/** Written from FloatAnimationSpec: the vectorized spec that VectorizedAnimationSpec.vectorize makes; nothing of it is called. */
public interface VectorizedSpec {
}
