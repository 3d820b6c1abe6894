package tuples;

/** Missing from the first commit; written from BlurEffectView: a pair read as x and y. */
public final class ValuePair {
    public final Object x;
    public final Object y;

    public ValuePair(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
