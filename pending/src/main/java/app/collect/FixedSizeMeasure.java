/*
 * Pairs a fixed width and height with a DecayAnimation built over a FixedSizeSpec of the same
 * size. Value and velocity queries pass their arguments unchanged to that delegate, and the size
 * getters return the stored numbers.
 */
package app.collect;

public final class FixedSizeMeasure implements SizeProvider {
    public final DecayAnimation delegate;
    public final int height;
    public final int width;

    public FixedSizeMeasure(int width, int height, FrameProcessor2 frameProcessor2) {
        this.width = width;
        this.height = height;
        // The spec receives the same width and height as the fields, so getWidth and getHeight
        // always describe the spec the delegate runs.
        this.delegate = new DecayAnimation(new FixedSizeSpec(width, height, frameProcessor2));
    }

    @Override
    public final CancelClickListener getValueFromNanos(long playTime, CancelClickListener initialValue, CancelClickListener initialVelocity, CancelClickListener targetValue) {
        return this.delegate.getValueFromNanos(playTime, initialValue, initialVelocity, targetValue);
    }

    @Override
    public final CancelClickListener getVelocityFromNanos(long playTime, CancelClickListener initialValue, CancelClickListener initialVelocity, CancelClickListener targetValue) {
        return this.delegate.getVelocityFromNanos(playTime, initialValue, initialVelocity, targetValue);
    }

    @Override // app.collect.SizeProvider
    public final int getHeight() {
        return this.height;
    }

    @Override // app.collect.SizeProvider
    public final int getWidth() {
        return this.width;
    }
}
