/*
 * Captures single video frames as Bitmaps at requested times, drawn through the effects drawer on
 * an offscreen GL surface. The constructor builds a mask renderer and a GlEffectsDrawer sized to
 * the output, creates a player whose frames go to a FrameExportListener, and registers the whole
 * video as one record range in the drawer's position index. decodeFrame stores the target time,
 * seeks, plays, and returns the Bitmap the listener left in frameBitmap. release frees the
 * renderer, the drawer and the textures.
 */
package app.media.trim;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ParcelUuid;
import android.util.Size;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.media.PlayResult;
import com.fenriro.sdk.ve.media.Player2;
import com.fenriro.sdk.ve.media.N_2;
import com.fenriro.sdk.ve.media.MediaCallbackHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import D3.DecoderFormatListener;
import app.audio.MediaDurationReader;
import app.audio.Releasable;
import app.effects.drawer.GlEffectsDrawer;
import app.effects.drawer.MaskOnVideoRenderer;
import app.effects.drawer.MaskRendererFactory;
import app.effects.frame.VideoRecordRange;
import app.effects.state.EffectState;
import app.gl.GlUtil;
import egl.OffscreenSurface;
import app.haptics.RecordingSource;
import media.VideoDrawParams;
import render.SyncMode;
import app.video2.PositionIndex;

public final class VideoFrameExporter implements Releasable {
    public static final int NO_FLAGS = 0;
    /**
     * 1,000,000,000 / 30 = 33,333,333 ns, the length of one frame at 30 fps; the listener also
     * accepts frames this close before the seek time.
     */
    public static final long FRAME_DURATION_NS = TimeUnit.SECONDS.toNanos(1L) / 30L;
    /**
     * Written by decodeFrame and read by FrameExportListener to decide which frames to capture.
     */
    public long seekTimeNs;
    /**
     * Set by FrameExportListener. If no frame qualifies during a play, it still holds the previous
     * frame, or null.
     */
    public Bitmap frameBitmap;
    /**
     * Three texture names that the listener passes to uploadYuvData and the drawer; they are
     * deleted in release.
     */
    public final int[] textureIds = new int[3];
    public final Size size;
    public final MaskOnVideoRenderer renderSurface;
    public final GlEffectsDrawer drawer;
    public final Player2 decoder;

    public VideoFrameExporter(Context context, MaskRendererFactory maskRendererFactory, N_2 playerFactory, Uri uri, EffectState effectState, OffscreenSurface frameSink, Size size, VideoDrawParams videoParams) {
        this.size = size;
        GlUtil.checkGlError("Prepare GL in Export Thread");
        PositionIndex positionIndex = new PositionIndex();
        this.renderSurface = maskRendererFactory.createRenderer(size.getWidth(), size.getHeight(), SyncMode.SYNCHRONOUS);
        Stack effectStack = effectState.effectRequests;
        this.drawer = new GlEffectsDrawer(size.getWidth(), size.getHeight(), positionIndex, this.renderSurface, effectStack, effectState.items, true);
        DecoderFormatListener formatListener = new DecoderFormatListener(this, 0, videoParams);
        FrameExportListener frameExportListener = new FrameExportListener(this, frameSink);
        this.decoder = playerFactory.createPlayer(context, uri, new MediaCallbackHolder(frameExportListener), formatListener);
        long durationMillis = new MediaDurationReader(true).getDurationMillis(context, uri, null);
        // The positionIndex handed to the drawer above gets its single range only here, after the
        // decoder exists. It uses the file's duration as read by MediaDurationReader.
        positionIndex.setSizes(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), durationMillis, 1.0f, uri, "video/mp4", 0L, durationMillis, Rotation.ROTATION_0, videoParams, RecordingSource.GALLERY, null, false, Uri.EMPTY, 1.0f, true)));
    }

    public final Bitmap decodeFrame(long timeNs) throws IOException {
        this.seekTimeNs = timeNs;
        // The player takes microseconds, so a request of 2,000,000,000 ns seeks to 2,000,000 us.
        this.decoder.seekTo(timeNs / 1000L);
        // Any result other than FINISHED is reported as an IOException with no message.
        if (this.decoder.play() != PlayResult.FINISHED) {
            throw new IOException();
        }
        this.decoder.clear();
        return this.frameBitmap;
    }

    @Override
    public void release() {
        this.renderSurface.release();
        this.drawer.release();
        GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
    }
}
