package render;

import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.nio.FloatBuffer;

/**
 * Missing from the first commit, written from its caller (LutEffect): the render parameters of an effect that has
 * none, so no buffer; its kind is the caller's (0 for the LUT effect).
 */
public final class SimpleRenderParamsProvider implements RenderParamsProvider {
    public final int kind;

    public SimpleRenderParamsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public FloatBuffer getBuffer() {
        return null;
    }
}
