/*
 * Runs when a SurfaceTexture has a new frame. It latches the image when a handler was supplied,
 * then wraps the texture id, surface texture, frame lock, current timestamp and the worker's
 * decode params in a TextureEvent. The event goes to the worker through its frameSource
 * dispatcher, and only after that is the frame lock signalled. The worker's params must already be
 * set, or the callback throws.
 */
package app.media.trim;

import android.graphics.SurfaceTexture;
import android.os.Handler;


import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FrameLock;
import com.fenriro.sdk.ve.media.TimestampHolder;

import export.WorkerDispatcher;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final Handler handler;
    public final TimestampHolder timestampRetriever;
    public final VideoDecoderWorker session;
    public final int textureId;
    public final FrameLock surfaceLock;

    public SurfaceFrameListener(Handler playbackHandler, int i, FrameLock frameLock, TimestampHolder timestampHolder, VideoDecoderWorker videoDecoderWorker) {
        this.handler = playbackHandler;
        this.textureId = i;
        this.surfaceLock = frameLock;
        this.timestampRetriever = timestampHolder;
        this.session = videoDecoderWorker;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = this.handler;
        int i = this.textureId;
        FrameLock frameLock = this.surfaceLock;
        TimestampHolder timestampHolder = this.timestampRetriever;
        VideoDecoderWorker videoDecoderWorker = this.session;
        eg.c_2.E(frameLock, "$surfaceLock");
        eg.c_2.E(timestampHolder, "$timestampRetriever");
        eg.c_2.E(videoDecoderWorker, "this$0");
        // updateTexImage is called only when a handler was given; otherwise the texture is not
        // latched here.
        if (handler != null) {
            surfaceTexture.updateTexImage();
        }
        eg.c_2.D(surfaceTexture, "it");
        // Reads the timestamp holder when the callback runs, so the event carries whatever value
        // was stored at that moment.
        long jTimestampUs = timestampHolder.timestampUs;
        DecodeParams decodeParams = videoDecoderWorker.params;
        if (decodeParams == null) {
            eg.c_2.a1("decodeParams");
            throw null;
        }
        TextureEvent textureEvent = new TextureEvent(i, surfaceTexture, frameLock, jTimestampUs, decodeParams);
        WorkerDispatcher workerDispatcher = (WorkerDispatcher) videoDecoderWorker.frameSource;
        workerDispatcher.dispatch(textureEvent, videoDecoderWorker);
        // Signals the lock only after the event has been dispatched.
        frameLock.signal();
    }
}
