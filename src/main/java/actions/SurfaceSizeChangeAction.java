package actions;

import app.egl.EglEnvironment;
import app.fenlanex.FenlaNexRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.FenlaNexPlayer;

/**
 * Written from its caller (FenlaNexPlayer.onSurfaceTextureSizeChanged submits it to the player's dispatcher): sets
 * the renderer's viewport to the new size once the EGL environment stands; before it, nothing.
 */
public final class SurfaceSizeChangeAction extends Lambda implements Function0 {
    public final int width;
    public final int height;
    public final FenlaNexPlayer player;

    public SurfaceSizeChangeAction(int width, int height, FenlaNexPlayer player) {
        super(0);
        this.width = width;
        this.height = height;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        EglEnvironment environment = this.player.eglEnvironment;
        if (environment != null) {
            FenlaNexRenderer.setViewport(environment.getGl(), this.width, this.height);
        }
        return Unit.INSTANCE;
    }
}
