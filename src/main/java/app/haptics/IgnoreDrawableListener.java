/*
 * Single-argument callback that accepts a Drawable, passes it only to c_2.E and returns Unit; it
 * keeps no state, so the shared Instance can be reused.
 */
package app.haptics;

import android.graphics.drawable.Drawable;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreDrawableListener extends Lambda implements Function1 {
    public static final IgnoreDrawableListener Instance = new IgnoreDrawableListener(1);

    public IgnoreDrawableListener(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Drawable throws ClassCastException.
        Drawable drawable = (Drawable) obj;
        c_2.E(drawable, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
