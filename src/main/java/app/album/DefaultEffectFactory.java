/*
 * Supplies default objects through one Function0 class. Variant 0 (INSTANCE) builds a fresh empty
 * ArEffect, which ArEffectHandler's lazy default effect uses; any other variant, as in
 * DEFAULT_STATE, builds a new DefaultState.
 */
package app.album;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import app.camera2.DefaultState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultEffectFactory extends Lambda implements Function0 {
    public static final DefaultEffectFactory INSTANCE = new DefaultEffectFactory(0);
    public static final DefaultEffectFactory DEFAULT_STATE = new DefaultEffectFactory(1);
    /**
     * Fixed per instance; invoke switches on it every time it is called.
     */
    public final int variant;

    public DefaultEffectFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the empty default effect, any other variant a new DefaultState.
        switch (this.variant) {
            case 0:
                return new ArEffect();
            default:
                return new DefaultState();
        }
    }
}
