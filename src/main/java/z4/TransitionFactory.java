package z4;

import app.painter.p_2;

import w4.k_2;

public interface TransitionFactory {
    /**
     * Shared default factory. Every NoneTransitionFactory compares equal, so this one instance is enough.
     */
    NoneTransitionFactory a = new NoneTransitionFactory();

    Transition a(p_2 target, k_2 result);
}
