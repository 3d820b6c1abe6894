package z4;

import app.painter.p_2;

import w4.k_2;
import w4.q_2;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int b;
    public final boolean c;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.b = durationMillis;
        this.c = false;
        // Zero or negative durations are rejected here, so every CrossfadeTransition this factory creates gets a
        // positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final Transition a(p_2 target, k_2 result) {
        // Only a q_2 result that did not come from the memory cache gets the timed CrossfadeTransition; every
        // other result goes to NoneTransition.
        if (!(result instanceof q_2)) {
            return new NoneTransition(target, result);
        }
        if (((q_2) result).c == coil.decode.DataSource.MEMORY_CACHE) {
            return new NoneTransition(target, result);
        }

        return new CrossfadeTransition(target, result, this.b, this.c);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CrossfadeTransitionFactory)) {
            return false;
        }

        CrossfadeTransitionFactory otherFactory = (CrossfadeTransitionFactory) other;
        if (this.b != otherFactory.b || this.c != otherFactory.c) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: b = 300 and c = false gives 300 * 31 + 1237 = 10537.
        int result = (this.b * 31) + Boolean.hashCode(this.c);
        return result;
    }
}
