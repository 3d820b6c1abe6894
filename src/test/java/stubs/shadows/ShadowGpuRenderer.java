// Stand-in for the device's GPU driver as far as the video SDK asks it (GLES20.glGetString, native in Android):
// Robolectric's emulated device has no GPU, and its own GLES20 shadow (kept: this one extends it) leaves
// glGetString answering null. GL_RENDERER answers the renderer name `renderer` (by default "Robolectric", a name of
// no GPU the SDK's tables list); a test may name another GPU for its device, as it sets the device's Build values.
// Other names answer null, as before. Registered in robolectric.properties.
package stubs.shadows;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGpuRenderer extends ShadowGLES20 {
    public static volatile String renderer = "Robolectric";

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_RENDERER ? renderer : null;
    }

    @Resetter
    public static void reset() {
        renderer = "Robolectric";
    }
}
