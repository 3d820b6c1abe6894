package app.collect;

/**
 * Pairs a to-vector and a from-vector function, both fixed at construction.
 */
public final class TwoWayConverter {
    public final xg.k_2 convertToVector;
    public final xg.k_2 convertFromVector;

    public TwoWayConverter(xg.k_2 convertToVector, xg.k_2 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
