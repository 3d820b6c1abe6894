/*
 * Describes a timed shader effect for the effect SDK. It keeps a direction, a duration and a kind,
 * and builds a ShaderEffectRenderer for a given frame size on demand. Kind 0 becomes renderer mode
 * 0, the horizontal shift, and any other kind becomes mode 1, the zoom.
 */
package app.effects3;

import android.util.Size;

import app.delegate.TypedDelegate;

import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.EffectFactory;

import java.util.UUID;

/**
 * Shader effect; {@code kind} 1 renders a zoom, any other value a horizontal shift.
 */
public final class ShaderEffect implements EffectFactory
{
    public final boolean forward;
    public final int kind;
    /**
     * The shader divides iTime by this value, so it is the time needed to reach the full shift or
     * zoom.
     */
    public final int scale;
    public final UUID uuid;

    public ShaderEffect(final boolean forward, final int scale, final int kind) {
        this.kind = kind;
        // A new random UUID is made for each object, so two effects built with equal arguments
        // still have different ids, unlike their cache keys.
        this.uuid = UUID.randomUUID();
        this.forward = forward;
        this.scale = scale;
    }

    @Override
    public final Renderable createEffectRenderer(final Size size) {
        switch (this.kind) {
            default: {
                return new ShaderEffectRenderer(this.forward, this.scale, size, 1);
            }
            case 0:
                return new ShaderEffectRenderer(this.forward, this.scale, size, 0);
        }
    }

    @Override
    public final String getCacheKey() {
        switch (this.kind) {
            default: {
                // Example: scale 3 with forward true gives app.effects3.ShaderEffect3true, while
                // kind 0 appends the 0 and gives app.effects3.ShaderEffect3true0, so the two modes
                // never share a cache entry.
                return ShaderEffect.class.getName() + this.scale + this.forward;
            }
            case 0:
                return ShaderEffect.class.getName() + this.scale + this.forward + this.kind;
        }
    }

    @Override
    public final RenderParamsProvider getRenderParamsProvider() {
        switch (this.kind) {
            default: {
                return new TypedDelegate(3);
            }
            case 0:
                return new TypedDelegate(2);
        }
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final UUID getUuid() {
        switch (this.kind) {
            default: {
                return this.uuid;
            }
            case 0:
                return this.uuid;
        }
    }
}
