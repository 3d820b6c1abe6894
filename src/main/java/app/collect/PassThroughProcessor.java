/*
 * Identity processor for several interfaces: b returns its input unchanged, a returns an empty
 * array, and c returns value only for window 0.
 */
package app.collect;

import java.security.InvalidParameterException;

public final class PassThroughProcessor implements FrameProcessor2, B2.v_2, Gc.h_2, Mb.n_2, Yb.l_2, ha.a_2 {
    public PassThroughProcessor(V.G_2 source) {
    }

    @Override
    public final Mb.k_2[] a() {
        return new Mb.k_2[0];
    }

    @Override
    public final float b(float value) {
        return value;
    }

    @Override
    public final int c(int window, int value) {
        // Any nonzero window throws InvalidParameterException instead of returning a value.
        if (window == 0) {
            return value;
        }
        throw new InvalidParameterException("window should be equal 0");
    }

    @Override
    public final void invoke(Object value) {
        V4.x_2.y(value);
        throw null;
    }

    public PassThroughProcessor() {
    }
}
