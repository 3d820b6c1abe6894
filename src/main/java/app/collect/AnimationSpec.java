package app.collect;

/** Written from AnimationSpecFactory: the vectorized duration-based spec that its create gives; it calls none of it. */
public interface AnimationSpec {
}
