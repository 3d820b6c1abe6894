package app.fenlanex;

import android.graphics.SurfaceTexture;

/**
 * GL state built by FenlaNexRenderer.initGl: the linked program, its attribute and uniform
 * locations, and the SurfaceTexture wrapping the external texture.
 */
final public class RenderTarget {
        public final int program;
        public final int positionLocation;
        public final int textureLocation;
        public final int matrixLocation;
        public final SurfaceTexture surfaceTexture;

        public RenderTarget(int program, int positionLocation, int textureLocation, int matrixLocation, SurfaceTexture surfaceTexture) {
            this.program = program;
            this.positionLocation = positionLocation;
            this.textureLocation = textureLocation;
            this.matrixLocation = matrixLocation;
            this.surfaceTexture = surfaceTexture;
        }
    }
