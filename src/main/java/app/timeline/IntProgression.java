/*
 * Holds an integer progression whose `last` is snapped to the final value actually reached from
 * `first` by `step`.
 */
package app.timeline;


/** kotlin's IntProgression: first, last (the last value reached) and step. */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        // Example: start 0, end 10, step 3 gives last = 10 - 1 = 9; an empty progression keeps
        // endInclusive as last.
        this.last = step > 0 ? start > endInclusive ? endInclusive : endInclusive - Math.floorMod(endInclusive - start, step)
                : start < endInclusive ? endInclusive : endInclusive + Math.floorMod(start - endInclusive, -step);
        this.step = step;
    }
}
