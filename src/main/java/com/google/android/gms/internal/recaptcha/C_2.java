package com.google.android.gms.internal.recaptcha;

import java.util.HashMap;

/**
 * A map holder under an invented name (nowhere in the first commit; written from its callers, the camera render
 * thread and its handler, which keep the recording outputs by name in y, read as a HashMap). The constructor's
 * number is the kind the first commit gives (17).
 */
public final class C_2 {
    public final int kind;
    public final Object y;

    public C_2(int kind) {
        this.kind = kind;
        this.y = new HashMap<String, Object>();
    }

    /** InputConnectionCompat's content holder (ContentInputConnection's): y the wrapped InputContentSource. */
    public C_2(Object y, int kind) {
        this.kind = kind;
        this.y = y;
    }
}
