package com.fenriro.sdk.core.effects;

/**
 * An effect of the SDK's catalogue known by its name (nowhere in the first commit; written from its callers: the
 * editor's EffectDownloadJob selects the mask named a, StateObserver lists the names a of the effects it is given).
 */
public class g_2 {
    public final String a;

    public g_2(String a) {
        this.a = a;
    }
}
