/*
 * Holds a target, an image result, a duration and a flag; when a() runs it builds a p4.a_2 from
 * the result's drawable and scale, the duration, a computed crossfade flag and the stored flag.
 */
package z4;

import android.graphics.drawable.Drawable;

import app.painter.p_2;

import w4.k_2;
import w4.q_2;

public final class CrossfadeTransition implements Transition {
    public final p_2 a;
    public final k_2 b;
    public final int c;
    public final boolean d;

    public CrossfadeTransition(p_2 target, k_2 request, int durationMillis, boolean isCrossFade) {
        this.a = target;
        this.b = request;
        this.c = durationMillis;
        this.d = isCrossFade;
        // This is the same positive-duration rule as in CrossfadeTransitionFactory, checked again because this class can
        // also be built directly.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void a() {
        a.getClass();
        k_2 imageRequest = this.b;
        Drawable drawable = imageRequest.a();
        coil.size.Scale options = imageRequest.b().C;
        boolean isSuccess = imageRequest instanceof q_2;
        // isCrossFade is false only for a q_2 whose g is true; any other result, including every
        // result that is not a q_2, yields true.
        boolean isCrossFade = !isSuccess || !((q_2) imageRequest).g;

        // The duration passed here is the one checked positive in the constructor.
        new p4.a_2(
                drawable,
                options,
                this.c,
                isCrossFade,
                this.d
        );

        if (!isSuccess) {
            boolean isError = imageRequest instanceof w4.e_2;
        }

    }
}
