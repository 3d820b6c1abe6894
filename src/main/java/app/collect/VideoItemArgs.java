package app.collect;

/** Written from app.collect's animation files: animation-core's FiniteAnimationSpec, which AnimationSpecFactory extends; they call none of it. */
public interface VideoItemArgs {
}
