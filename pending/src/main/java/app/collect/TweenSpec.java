/*
 * Tween settings of duration, delay and easing, compared by value and turned by create into a
 * FixedSizeMeasure that ignores the converter.
 */
package app.collect;

public final class TweenSpec implements AnimationSpecFactory {
    public final int delayMillis;
    public final int durationMillis;
    public final FrameProcessor2 easing;

    /**
     * Bit 1 of defaults forces 300 ms and bit 4 forces FastOutSlowIn easing, and delay is always
     * 0; for example defaults 5 gives 300 ms with FastOutSlowIn whatever was passed.
     */
    public TweenSpec(int durationMillis, FrameProcessor2 easing, int defaults) {
        this((defaults & 1) != 0 ? 300 : durationMillis, 0, (defaults & 4) != 0 ? Easings.FastOutSlowIn : easing);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TweenSpec)) {
            return false;
        }
        TweenSpec tweenSpec = (TweenSpec) other;
        return tweenSpec.durationMillis == this.durationMillis && tweenSpec.delayMillis == this.delayMillis && eg.c_2.v(tweenSpec.easing, this.easing);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields equals compares, so specs that are equal also hash the same.
        return ((this.easing.hashCode() + (this.durationMillis * 31)) * 31) + this.delayMillis;
    }

    @Override
    public final AnimationSpec create(TwoWayConverter twoWayConverter) {
        return new FixedSizeMeasure(this.durationMillis, this.delayMillis, this.easing);
    }

    public TweenSpec(int durationMillis, int delayMillis, FrameProcessor2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
