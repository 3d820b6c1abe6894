package com.fenriro.sdk.core.effects;

/**
 * An effect of the SDK's catalogue known by its name (nowhere in the first commit; written from its callers: the
 * editor's EffectDownloadJob selects the mask named a, StateObserver lists the names a of the effects it is given).
 */
public class CatalogEffect {
    public final String a;

    public CatalogEffect(String a) {
        this.a = a;
    }
}
