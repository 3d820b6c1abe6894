/*
 * Pair of functions that map a value to its animation vector and back, fixed at construction and
 * paired by VectorConverters.
 */
package app.collect;

public final class TwoWayConverter {
    public final kotlin.jvm.functions.Function1 convertToVector;
    public final kotlin.jvm.functions.Function1 convertFromVector;

    public TwoWayConverter(kotlin.jvm.functions.Function1 convertToVector, kotlin.jvm.functions.Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
