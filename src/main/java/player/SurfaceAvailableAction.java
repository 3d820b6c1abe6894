/*
 * Sets up EGL rendering for a newly available SurfaceTexture. On first use it builds an
 * EglEnvironment over the texture, stores it on the player, initialises the renderer with its GL
 * and config, sets the viewport and draws a first frame. classId only changes the log text, and
 * FenlaNexPlayer passes 0. If the player already holds an environment, nothing beyond the log
 * happens, so size changes must arrive another way.
 */
package player;

import android.graphics.SurfaceTexture;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.fenlanex.FenlaNexRenderer;

import app.egl.EglEnvironment;

import kotlin.jvm.internal.Lambda;

public final class SurfaceAvailableAction extends Lambda implements Function0 {
    public final int classId;
    public final int $format;
    public final FenlaNexPlayer $player;
    public final SurfaceTexture $surfaceTexture;

    public SurfaceAvailableAction(int i, int i2, FenlaNexPlayer fenlaNexPlayer, SurfaceTexture surfaceTexture, int i3) {
        super(0);
        this.classId = i3;
        // $format receives the width from onSurfaceTextureAvailable and is used as the width
        // below.
        this.$format = i;
        this.$height = i2;
        this.$player = fenlaNexPlayer;
        this.$surfaceTexture = surfaceTexture;
    }

    /**
     * Declared after the constructor but still assigned there, since Java only requires a final
     * field to be set once during construction.
     */
    public final int $height;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                SurfaceTexture surfaceTexture = this.$surfaceTexture;
                FenlaNexPlayer fenlaNexPlayer = this.$player;
                int i = this.$height;
                int i2 = this.$format;
                Log.e("FenlaNexPlayer", "onSurfaceTextureAvailable width = " + i2 + "   height = " + i);
                if (fenlaNexPlayer.eglEnvironment == null) {
                    EglEnvironment environment = new EglEnvironment(surfaceTexture);
                    // Stored before drawing so that ReleaseAction can later find, draw with, or
                    // tear down this environment.
                    fenlaNexPlayer.eglEnvironment = environment;
                    GL10 gl10 = environment.getGl();
                    EGLConfig eGLConfig = (EGLConfig) environment.config.getValue();
                    FenlaNexRenderer fenlaNexRenderer = fenlaNexPlayer.renderer;
                    fenlaNexRenderer.initGl(gl10, eGLConfig);
                    // Width comes first and height second; for example, a 1080 by 1920 texture
                    // gives setViewport(gl, 1080, 1920).
                    FenlaNexRenderer.setViewport(environment.getGl(), i2, i);
                    fenlaNexRenderer.drawFrame(environment.getGl());
                }
                return unit;
            // Same steps as case 0, differing only in the logged label.
            default:
                SurfaceTexture surfaceTexture2 = this.$surfaceTexture;
                FenlaNexPlayer fenlaNexPlayer2 = this.$player;
                int i3 = this.$height;
                int i4 = this.$format;
                Log.e("FenlaNexPlayer", "setSurfaceTexture width = " + i4 + "   height = " + i3);
                if (fenlaNexPlayer2.eglEnvironment == null) {
                    EglEnvironment environment2 = new EglEnvironment(surfaceTexture2);
                    fenlaNexPlayer2.eglEnvironment = environment2;
                    GL10 gl102 = environment2.getGl();
                    EGLConfig eGLConfig2 = (EGLConfig) environment2.config.getValue();
                    FenlaNexRenderer fenlaNexRenderer2 = fenlaNexPlayer2.renderer;
                    fenlaNexRenderer2.initGl(gl102, eGLConfig2);
                    FenlaNexRenderer.setViewport(environment2.getGl(), i4, i3);
                    fenlaNexRenderer2.drawFrame(environment2.getGl());
                }
                return unit;
        }
    }
}
