/*
 * Base class holding a weight fixed at construction and a spec that can be replaced later.
 */
package app.collect;

public abstract class TypedPair {
    public FrameProcessor2 spec;
    public final Object weight;

    public TypedPair(Float f, FrameProcessor2 frameProcessor2) {
        this.weight = f;
        this.spec = frameProcessor2;
    }
}
