package com.fenriro.sdk.effects.ve.blur;

/**
 * A render effect whose mask is reloaded when its time window moves (nowhere in the first commit; written from
 * CalroLiaViewModel, which calls d() after retiming the effect's request).
 */
public interface MaskReloader {
    void d();
}
