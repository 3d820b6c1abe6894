package app.timeline;


/** kotlin's IntRange: the progression from start to end by 1. */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
