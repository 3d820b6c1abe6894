package z4;

import app.painter.p_2;

import w4.k_2;

/**
 * This factory always returns NoneTransition. All instances compare equal and share one hash code.
 */
public final class NoneTransitionFactory implements TransitionFactory {
    @Override
    public final Transition a(p_2 imageTarget, k_2 typeRequestImageTarget) {
        return new NoneTransition(imageTarget, typeRequestImageTarget);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoneTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
