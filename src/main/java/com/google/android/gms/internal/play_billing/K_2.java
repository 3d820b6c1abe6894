package com.google.android.gms.internal.play_billing;

import android.content.Context;

/**
 * The first commit's static holder (under this invented name) of the avatar drawing's shared values, which
 * avatar.AvatarGenerator sets before each drawing and reads while drawing: the context and the font size.
 */
public final class K_2 {
    public static Context j;
    public static int k;

    private K_2() {
    }
}
