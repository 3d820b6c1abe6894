/*
 * Builds an AnimationSpec for values handled by the given two-way converter.
 */
package app.collect;

public interface AnimationSpecFactory extends VideoItemArgs {
    AnimationSpec create(TwoWayConverter converter);
}
