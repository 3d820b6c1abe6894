package app.render;

import android.graphics.SurfaceTexture;

import app.pip.source.GlFrameSource;

/**
 * The first commit's frame-available listener (nowhere in it; written from its one caller, GlFrameSource, which sets
 * it on its SurfaceTexture as kind 3): a frame that arrives marks the source ready and builds its frame.
 */
public final class EffectRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public final Object target;
    public final int kind;

    public EffectRenderer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (kind != 3) {
            throw new IllegalStateException("EffectRenderer kind " + kind + " has no caller");
        }
        GlFrameSource source = (GlFrameSource) target;
        source.ready = true;
        source.updateFrame();
    }
}
