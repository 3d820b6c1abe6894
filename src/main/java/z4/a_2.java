package z4;

import app.painter.p_2;

import w4.k_2;
import w4.q_2;

public final class a_2 implements e_2 {
    public final int b;
    public final boolean c;

    public a_2(int durationMillis) {
        this.b = durationMillis;
        this.c = false;
        // Zero or negative durations are rejected here, so every b_2 this factory creates gets a
        // positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final f_2 a(p_2 target, k_2 result) {
        // Only a q_2 result that did not come from the memory cache gets the timed b_2; every
        // other result goes to d_2.
        if (!(result instanceof q_2)) {
            return new d_2(target, result);
        }
        if (((q_2) result).c == coil.decode.DataSource.MEMORY_CACHE) {
            return new d_2(target, result);
        }

        return new b_2(target, result, this.b, this.c);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof a_2)) {
            return false;
        }

        a_2 otherFactory = (a_2) other;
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
