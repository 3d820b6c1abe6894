package z4;

import app.painter.p_2;

import w4.k_2;

/**
 * This factory always returns d_2. All instances compare equal and share one hash code.
 */
public final class c_2 implements e_2 {
    @Override
    public final f_2 a(p_2 imageTarget, k_2 typeRequestImageTarget) {
        return new d_2(imageTarget, typeRequestImageTarget);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof c_2;
    }

    @Override
    public final int hashCode() {
        return c_2.class.hashCode();
    }
}
