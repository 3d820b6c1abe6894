/*
 * Turns a decoded YUV frame into a Bitmap for VideoFrameExporter. The exporter sets seekTimeNs
 * before starting its decoder. For each decoded frame close enough to that time, this listener
 * uploads the frame data into the exporter's three textures and draws them with the exporter's
 * effects drawer into the default framebuffer. It then reads back the RGBA pixels, stores them
 * flipped upright in exporter.frameBitmap and pauses the decoder. decodeFrame returns that field
 * after play finishes.
 */
package app.media.trim;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.util.Size;

import com.fenriro.sdk.ve.media.PlayerControl;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FrameListener;

import java.nio.ByteBuffer;

import app.effects.frame.TimeBundle;
import egl.RenderTarget;
import app.gl.ScreenViewport;
import egl.OffscreenSurface;
import app.work3.DecodeUtils;

public final class FrameExportListener implements FrameListener {
    public final VideoFrameExporter exporter;
    public final RenderTarget frameSink;

    public FrameExportListener(VideoFrameExporter exporter, OffscreenSurface frameSink) {
        this.exporter = exporter;
        this.frameSink = frameSink;
    }

    @Override
    public void onFrameDecoded(DecodeParams decodeParams, int dataIndex, ByteBuffer buffer, long presentationTimeUs, int flags) {
        // Decoder timestamps are in microseconds; converting them to nanoseconds makes them
        // comparable with seekTimeNs.
        long presentationTimeNs = 1000L * presentationTimeUs;
        VideoFrameExporter videoFrameExporter = this.exporter;
        long seekTimeNs = videoFrameExporter.seekTimeNs;
        PlayerControl playerControl = videoFrameExporter.decoder;
        // Draws frames at or after the seek position, or within one frame duration of it
        if (presentationTimeNs >= seekTimeNs || Math.abs(presentationTimeNs - seekTimeNs) < VideoFrameExporter.FRAME_DURATION_NS) {
            // The drawer receives the time in seconds as a float, and the TimeBundle receives it
            // in whole milliseconds.
            float f = (float) (presentationTimeNs / 1E09);
            int timeMs = (int) (presentationTimeNs / 1000000L);
            Size size = videoFrameExporter.size;
            ScreenViewport screenViewport = new ScreenViewport(size.getWidth(), size.getHeight());
            // 36160 is GL_FRAMEBUFFER and 16384 is GL_COLOR_BUFFER_BIT, so this renders to the
            // default framebuffer of the current surface and clears its color first.
            GLES20.glBindFramebuffer(36160, 0);
            GLES20.glClear(16384);
            DecodeUtils.uploadYuvData(decodeParams, buffer, videoFrameExporter.textureIds);
            TimeBundle timeBundle = new TimeBundle(0, timeMs);
            videoFrameExporter.drawer.drawYuvFrame(f, decodeParams, videoFrameExporter.textureIds, buffer, timeBundle, screenViewport, 0, false);
            this.frameSink.flush();
            // Four bytes per RGBA pixel; for example, a 360x640 output needs 921,600 bytes.
            ByteBuffer result = ByteBuffer.wrap(new byte[size.getHeight() * size.getWidth() * 4]);
            GLES20.glReadPixels(0, 0, size.getWidth(), size.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, result);
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCreateBitmap.copyPixelsFromBuffer(result);
            // Pixels read from GL are bottom-up, so flip vertically
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f, size.getWidth() / 2, size.getHeight() / 2);
            videoFrameExporter.frameBitmap = Bitmap.createBitmap(bitmapCreateBitmap, 0, 0, size.getWidth(), size.getHeight(), matrix, true);
            // The unflipped bitmap is only an intermediate, so it is recycled at once; the flipped
            // copy is the one that is kept.
            bitmapCreateBitmap.recycle();
            playerControl.pause();
        }
        playerControl.setVolume(dataIndex);
    }
}
