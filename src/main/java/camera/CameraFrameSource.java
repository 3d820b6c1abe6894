/*
 * Adapts a camera texture to the PlaybackController interface as a camera-type source. Its
 * lifecycle, seek and prepare calls do nothing and it has no renderer. Each update returns the
 * same frame descriptor, built once in the constructor from the texture id and size.
 */
package camera;

import android.util.Size;

import app.encoder.PacketSink;
import app.encoder.SourceParam;
import app.gl.GlUtil;
import pip.PipSourceType;
import playback.FrameData2;
import playback.PlaybackController;

public final class CameraFrameSource implements PlaybackController {
    /**
     * Built once, so every update call hands back this same instance to all callers.
     */
    public final FrameData2 frameData;

    @Override
    public final void release() {
    }

    @Override
    public final void release2() {
    }

    @Override
    public final void seekTo(long j2) {
    }

    @Override
    public final SourceParam getRenderer() {
        return null;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final PipSourceType getType() {
        return PipSourceType.CAMERA;
    }

    @Override
    public final void prepare(PacketSink sink, long videoRecordSpeed) {
    }

    @Override
    public final FrameData2 update() {
        return frameData;
    }

    public CameraFrameSource(int cameraTextureId, Size size) {
        // The frame takes the identity transform and the flag false, and copies width and height
        // from size, so a 1280x720 size gives a 1280x720 frame.
        frameData = new FrameData2(cameraTextureId, false, GlUtil.IDENTITY, size.getWidth(), size.getHeight());
    }
}
