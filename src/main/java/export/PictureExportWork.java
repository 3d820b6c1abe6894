/*
 * Exports a still picture as a video by drawing the same texture once per frame. The constructor
 * creates a GL texture and loads the image into it, so it must run where a GL context is current.
 * onResult steps through the duration at 30 frames per second, reporting progress and calling
 * writeFrame, while drawFrame draws the texture with identity transforms. The texture is deleted
 * exactly once, after the loop, on a runtime failure or on release, whichever comes first.
 */
package export;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.recaptcha.s4_2;

import app.coins.CoinsScreenKt;
import app.effects.drawer.GlEffectsDrawer;
import app.effects.frame.TimeBundle;
import app.export2.ExportParams;

import app.gl.GlUtil;
import app.gl.ScreenViewport;

import progress.ProgressListener;

import slideshow.media.ImageSource;
import slideshow.media.MediaProcessor;

import java.util.concurrent.TimeUnit;

public final class PictureExportWork extends VideoFrameWriter {
    public final long durationNanos;
    public final int textureId;
    public final float[] transformMatrix;

    public PictureExportWork(ExportParams exportParams, int frameRate, long duration, long durationNanos, GlEffectsDrawer glEffectsDrawer, SessionConfigCallback sessionConfigCallback, long[] effectTimes, float[] effectTypes, ImageSource imageSource, MediaProcessor mediaProcessor) {
        super(exportParams, frameRate, duration, glEffectsDrawer, sessionConfigCallback, effectTimes, effectTypes);
        // One identity matrix serves as both the vertex and texture transform, so the picture is
        // drawn untransformed.
        this.transformMatrix = new float[16];
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.durationNanos = durationNanos;
        int texture = GlUtil.createTexture();
        this.textureId = texture;
        imageSource.loadTexture(texture, mediaProcessor);
    }

    @Override
    public final void drawFrame(GlEffectsDrawer glEffectsDrawer, float frameTime, TimeBundle timeBundle, ScreenViewport screenViewport) {
        glEffectsDrawer.drawWithTransform(frameTime, this.textureId, timeBundle, screenViewport, this.transformMatrix, this.transformMatrix);
    }

    @Override
    public final void onError(Exception exc) {
        Log.w("ExportTask", "Failed to encode picture video frame", exc);
    }

    @Override
    public final void onResult(ProgressListener progressListener) {
        long startNanos = SystemClock.elapsedRealtimeNanos();
        // the still picture is written as a 30 fps stream
        long frameNanos = TimeUnit.SECONDS.toNanos(1L) / 30;
        // For example, 2 s gives 2,000,000,000 / 33,333,333 = 60 frames, and any shorter remainder
        // is dropped.
        long frames = this.durationNanos / frameNanos;
        try {
            for (long index = 0; index < frames; index++) {
                long timeNanos = frameNanos * index;
                // Progress is reported in milliseconds: frame 59 of that example is at
                // 1,966,666,647 ns and reports 1966.
                progressListener.onProgress((int) (timeNanos / 1000000));
                writeFrame(timeNanos);
            }
        } catch (RuntimeException e) {
            deleteTexture();
            throw e;
        }
        long elapsedNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
        String formattedTime = CoinsScreenKt.formatMegabytes(elapsedNanos);
        // The frames > 0 check avoids dividing by zero when the duration is shorter than one
        // frame.
        long averageNanos = frames > 0 ? elapsedNanos / frames : 0L;
        Log.d("ExportTask", s4_2.q("Video processing stats: num frames = ", frames, ", AVG speed = ").append(averageNanos).append(" ms. Time = ").append(formattedTime).append(" ms").toString());
        // The texture is deleted once the loop ends, so drawFrame must not run after this.
        deleteTexture();
    }

    @Override
    public final void release() {
        Log.d("ExportTask", "PictureExportWork stop()");
        deleteTexture();
    }

    /**
     * This flag makes deleteTexture idempotent, since onResult, its failure path and release can
     * each reach it.
     */
    private boolean textureDeleted;

    private void deleteTexture() {
        if (!this.textureDeleted) {
            this.textureDeleted = true;
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        }
    }
}
