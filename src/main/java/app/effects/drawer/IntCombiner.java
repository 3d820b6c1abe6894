/*
 * Declares one operation that merges a top and a bottom int into a single int.
 */
package app.effects.drawer;

public interface IntCombiner {

    int combine(int top, int bottom);
}
