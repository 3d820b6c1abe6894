/*
 * Effect factory of type 8 that always produces a renderer that does nothing. Each instance gets
 * its own random UUID when it is constructed, while all instances share one cache key, the class's
 * simple name.
 */
package app.effects.transition;

import android.util.Size;

import com.fenriro.sdk.core.effects.EffectFactory;
import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;

import app.delegate.TypedDelegate;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SimpleTransitionEffect implements EffectFactory {

    /**
     * Generated once per instance and never reassigned, so repeated getUuid calls on one effect
     * agree.
     */
    public final UUID uuid = UUID.randomUUID();

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public UUID getUuid() {
        UUID uuid = this.uuid;
        Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
        return uuid;
    }

    @Override
    public String getCacheKey() {
        return SimpleTransitionEffect.class.getSimpleName();
    }

    @Override
    public Renderable createEffectRenderer(Size canvasSize) {
        return new NoOpEffectRenderer();
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        // A new TypedDelegate is built with argument 6 on every call rather than being kept.
        return new TypedDelegate(6);
    }
}
