package app.haptics;

import android.graphics.drawable.Drawable;

import eg.c_2;

import kg.w_2;

import functions2.k_2;

import yg.l_2;

public final class IgnoreDrawableListener extends l_2 implements k_2 {
    public static final IgnoreDrawableListener Instance = new IgnoreDrawableListener(1);

    public IgnoreDrawableListener(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        c_2.E(drawable, "<anonymous parameter 0>");
        return w_2.a;
    }
}
