/*
 * Float-only animation spec whose default vectorize wraps it in a FloatVectorizedSpec, ignoring
 * the converter.
 */
package app.collect;

public interface FloatAnimationSpec extends VectorizedAnimationSpec {
    @Override
    default VectorizedSpec vectorize(TwoWayConverter twoWayConverter) {
        return new FloatVectorizedSpec(this);
    }

    /**
     * Asks toVector for a long and then passes that long to fromVector as the play time, together
     * with the same three inputs.
     */
    default float interpolate(float initialValue, float targetValue, float initialVelocity) {
        return fromVector(toVector(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float fromVector(long playTime, float initialValue, float targetValue, float initialVelocity);

    long toVector(float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity);
}
