// Stand-in for the device's video encoder's input surface (MediaCodec.createInputSurface and signalEndOfInputStream
// are native; Robolectric's codec has no input surface, answers none and leaves the end of input doing nothing, so an
// encoder drained to its end of stream waits for ever): the encoder hands out a surface that nothing draws into
// here, and the end of its input is an empty end-of-stream buffer, which its output hands on, as a device's encoder
// ends its output after the last frame drawn into its surface.
package stubs.shadows;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowMediaCodecInputSurface extends ShadowMediaCodec {

    @Implementation
    protected Surface createInputSurface() {
        return new Surface(new SurfaceTexture(false));
    }

    @Implementation
    protected void signalEndOfInputStream() {
        int index = native_dequeueInputBuffer(0L);
        if (index >= 0) {
            native_queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }
}
