/*
 * Per-source render state: the latest frame, a mask texture id (0 for none), a dirty flag that
 * requests a new layout, and a quad.
 */
package camera;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import playback.FrameData2;
import playback.PlaybackController;

public final class SourceSlot {
    public final PlaybackController source;
    public final FloatBuffer vertices;
    public boolean dirty;
    public FrameData2 frame;
    public int texture;

    public SourceSlot(PlaybackController playbackController) {
        this.source = playbackController;
        // The 48 bytes hold 12 floats, four xyz corners, in the direct native-order buffer that
        // GLES20 reads; the buffer starts as the full-screen QUAD_VERTICES.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertices = asFloatBuffer;
        ((Buffer) asFloatBuffer.put(SurfaceRenderer.QUAD_VERTICES)).rewind();
    }
}
