/*
 * Adapts a DecayAnimation, built over an EffectBoardAdapterHolder made from two floats and an
 * optional vector, to VectorizedAnimationSpec. Every query except isInfinite passes its arguments
 * unchanged to that delegate and returns what it returns.
 */
package app.collect;

public final class FloatDecaySpec implements VectorizedAnimationSpec {
    public final DecayAnimation delegate;

    public FloatDecaySpec(float x, float y, CancelClickListener cancelClickListener) {
        EffectBoardAdapterHolder effectBoardAdapterHolder;
        // A null vector selects the two-argument holder constructor, so the holder is never handed
        // a null third argument.
        if (cancelClickListener != null) {
            effectBoardAdapterHolder = new EffectBoardAdapterHolder(x, y, cancelClickListener);
        } else {
            effectBoardAdapterHolder = new EffectBoardAdapterHolder(x, y);
        }
        this.delegate = new DecayAnimation(effectBoardAdapterHolder);
    }

    @Override // app.collect.VectorizedAnimationSpec
    public final boolean isInfinite() {
        // Reports finite for every instance. The delegate's class is read, but the delegate is
        // never asked.
        this.delegate.getClass();
        return false;
    }

    @Override // app.collect.VectorizedAnimationSpec
    public final long getDurationNanos(CancelClickListener cancelClickListener, CancelClickListener cancelClickListener2, CancelClickListener cancelClickListener3) {
        // The duration comes from the delegate and depends on all three vectors exactly as they
        // are passed in.
        return this.delegate.getDurationNanos(cancelClickListener, cancelClickListener2, cancelClickListener3);
    }

    @Override // app.collect.VectorizedAnimationSpec
    public final CancelClickListener getValueFromNanos(long playTime, CancelClickListener cancelClickListener, CancelClickListener cancelClickListener2, CancelClickListener cancelClickListener3) {
        return this.delegate.getValueFromNanos(playTime, cancelClickListener, cancelClickListener2, cancelClickListener3);
    }

    @Override // app.collect.VectorizedAnimationSpec
    public final CancelClickListener getTargetValue(CancelClickListener cancelClickListener, CancelClickListener cancelClickListener2, CancelClickListener cancelClickListener3) {
        // The target value is the delegate's answer for these vectors. No state is kept between
        // calls.
        return this.delegate.getTargetValue(cancelClickListener, cancelClickListener2, cancelClickListener3);
    }

    @Override // app.collect.VectorizedAnimationSpec
    public final CancelClickListener getVelocityFromNanos(long playTime, CancelClickListener cancelClickListener, CancelClickListener cancelClickListener2, CancelClickListener cancelClickListener3) {
        return this.delegate.getVelocityFromNanos(playTime, cancelClickListener, cancelClickListener2, cancelClickListener3);
    }
}
