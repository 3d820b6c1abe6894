package export;

import app.effects.drawer.GlEffectsDrawer;
import app.effects.frame.TimeBundle;
import app.export2.ExportParams;
import app.gl.ScreenViewport;

import progress.ProgressListener;

/**
 * One export track's frame writer (missing from the first commit; written from its subclasses VideoExportWork and
 * PictureExportWork and from ExportSession, which makes one per track with the track's index, its offset on the
 * output timeline, the shared effects drawer and encoder, and the track's per-millisecond play offsets and speeds,
 * then runs onResult). writeFrame draws the frame at a track time through drawFrame and has the encoder encode it at
 * the track's offset plus the play offset of that millisecond; an encoder failure goes to onError.
 */
public abstract class VideoFrameWriter {
    public final ExportParams exportParams;
    public final int trackIndex;
    public final long offsetNs;
    public final GlEffectsDrawer glEffectsDrawer;
    public final SessionConfigCallback encoder;
    public final long[] playOffsets;
    public final float[] speeds;
    public final ScreenViewport frameSize;
    public int frameCount;

    public VideoFrameWriter(ExportParams exportParams, int trackIndex, long offsetNs, GlEffectsDrawer glEffectsDrawer, SessionConfigCallback encoder, long[] playOffsets, float[] speeds) {
        this.exportParams = exportParams;
        this.trackIndex = trackIndex;
        this.offsetNs = offsetNs;
        this.glEffectsDrawer = glEffectsDrawer;
        this.encoder = encoder;
        this.playOffsets = playOffsets;
        this.speeds = speeds;
        this.frameSize = new ScreenViewport(exportParams.size.getWidth(), exportParams.size.getHeight());
    }

    public final void writeFrame(long trackTimeNs) {
        int ms = (int) (trackTimeNs / 1000000L);
        long playOffset = playOffsets.length == 0 ? trackTimeNs : playOffsets[Math.max(0, Math.min(ms, playOffsets.length - 1))];
        long outputTimeNs = offsetNs + playOffset;
        drawFrame(glEffectsDrawer, outputTimeNs / 1.0E9f, new TimeBundle(trackIndex, ms), frameSize);
        try {
            encoder.encodeFrame(outputTimeNs);
            frameCount++;
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void drawFrame(GlEffectsDrawer glEffectsDrawer, float frameTime, TimeBundle timeBundle, ScreenViewport screenViewport);

    public abstract void onError(Exception exc);

    public abstract void onResult(ProgressListener progressListener);

    public abstract void release();
}
