package com.fenriro.sdk.core.effects;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * An item of the SDK's effect lists (ArEffectsViewModel.buildEffectList makes it); nowhere in the first commit. Written
 * from its one constructor call (Kotlin's defaults mask last): name, type, uri, preview, the action that answers the
 * effect, an unnamed value left null, colour, selected.
 */
public final class g_2 {
    public final String a;
    public final int b;
    public final Uri c;
    public final Uri d;
    public final Function0 e;
    public final Object f;
    public final Integer g;
    public final boolean h;

    public g_2(String name, int type, Uri uri, Uri preview, Function0 action, Object extra, Integer color, boolean selected, int defaults) {
        this.a = name;
        this.b = type;
        this.c = uri;
        this.d = preview;
        this.e = action;
        this.f = extra;
        this.g = color;
        this.h = selected;
    }
}
