/*
 * Transition that runs no timed animation: a() checks whether the result is a q_2, reading its
 * drawable, or a w4.e_2, and calls getClass on the target in both cases; any other result type is
 * left alone.
 */
package z4;

import android.graphics.drawable.Drawable;

import app.painter.p_2;

import w4.k_2;
import w4.q_2;

public final class NoneTransition implements Transition {
    public final p_2 a;
    public final k_2 b;

    public NoneTransition(p_2 target, k_2 request) {
        this.a = target;
        this.b = request;
    }

    @Override
    public final void a() {
        k_2 imageRequest = this.b;
        p_2 target = this.a;
        if (imageRequest instanceof q_2) {
            Drawable drawable = ((q_2) imageRequest).a;
            target.getClass();
        }
        else if (imageRequest instanceof w4.e_2) {
            imageRequest.getClass();
            target.getClass();
        }
    }
}
