/*
 * Timing data for one effect, built from an EffectRequest: the request supplies its UUID, its
 * effect type and the start and end computed by EffectFrameData. It pairs that timing with the
 * effect's factory, renderable and render-parameter provider. release does nothing, and toString
 * adds the renderer and the factory to the parent's text.
 */
package app.drafts2;

import app.audio.Releasable;

import app.effects.timeline.EffectFrameData;
import effectstate.EffectRequest;

import app.session.ui.StringBuilderUtils;

import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.EffectFactory;

public final class TimedEffect extends EffectFrameData implements Releasable {
    public final EffectFactory drawable;
    public final Renderable renderer;
    public final RenderParamsProvider config;

    public TimedEffect(EffectFactory drawable, Renderable renderer, EffectRequest effectRequest, RenderParamsProvider config) {
        // Start and end are read from the request through EffectFrameData's static helpers before
        // any field of this class is set.
        super(effectRequest.getUuid(), effectRequest.effect.getType(), EffectFrameData.startOf(effectRequest), EffectFrameData.endOf(effectRequest));
        this.drawable = drawable;
        this.renderer = renderer;
        this.config = config;
    }

    @Override
    public final void release() {
    }

    @Override
    public final String toString() {
        // The parent's string is added after the two fields, and the closing brace is added by
        // appendStringChar.
        return StringBuilderUtils.appendStringChar(new StringBuilder("GLTimedEffect{ renderer=").append(this.renderer).append(", drawable=").append(this.drawable).append(""), super.toString(), '}');
    }
}
