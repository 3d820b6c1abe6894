/*
 * Exports a time range of a source video. The constructor builds a VideoDecoderWorker whose
 * WorkerDispatcher of kind 0 puts every decode event into queue. onResult starts that worker on
 * the executor and drains the queue on the calling thread. Buffer events are uploaded into three
 * YUV textures, while texture events are latched from their SurfaceTexture. In both cases frames
 * inside the range are kept as savedDecodedData and passed to writeFrame with times relative to
 * playFromMs, and drawFrame draws the saved event. The first frame past playToMs, an error, or
 * onError calls requestStop. requestStop stops the worker, frees pending buffers and requeues
 * other events, so an end-of-stream or error event can still end the loop.
 */
package export;

import android.content.Context;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import app.coins.CoinsScreenKt;
import app.effects.drawer.GlEffectsDrawer;
import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRecordRange;
import app.export.errors.EncodingException;
import app.export.errors.WrappedException;
import app.export2.ExportParams;
import app.media.trim.BufferEvent;
import app.media.trim.DecodeEvent;
import app.media.trim.EndOfStreamEvent;
import app.media.trim.ErrorEvent;
import app.media.trim.ResourcesToClear;
import app.media.trim.TextureEvent;
import app.media.trim.VideoDecoderWorker;
import app.playback.tasks.DispatchRunnable;
import app.work3.DecodeUtils;

import app.gl.GlUtil;
import app.gl.ScreenViewport;

import progress.ProgressListener;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.N_2;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class VideoExportWork extends VideoFrameWriter {
    public final Executor executor;

    public final VideoRecordRange exportParams;

    public final VideoDecoderWorker decoderWorker;
    /**
     * This is the last frame inside the range; drawFrame reads it, so it must be set before
     * writeFrame is called.
     */
    public DecodeEvent savedDecodedData;

    public final int[] yuvTextures;

    /**
     * queue must be non-null before the worker starts, since both the dispatcher and onResult use
     * it without a check.
     */
    public BlockingQueue queue;
    /**
     * This flag is volatile because onError may set it on another thread while onResult reads it
     * after the loop.
     */
    public volatile boolean stopRequested;

    public VideoExportWork(Context context, N_2 videoDecoderFactory, ExportParams exportParams, int frameRate, long duration, GlEffectsDrawer glEffectsDrawer, SessionConfigCallback sessionConfigCallback, long[] effectTimes, float[] effectTypes, VideoRecordRange videoRecordRange, boolean trimEos, ExecutorService executorService) {
        super(exportParams, frameRate, duration, glEffectsDrawer, sessionConfigCallback, effectTimes, effectTypes);
        this.exportParams = videoRecordRange;
        this.executor = executorService;
        this.yuvTextures = new int[3];
        this.decoderWorker = new VideoDecoderWorker(context, videoDecoderFactory, TimedEffectFactory.INSTANCE, new Size(this.frameSize.width, this.frameSize.height), videoRecordRange, new WorkerDispatcher(0, this, trimEos), null);
    }

    public final void handleFrameData(BufferEvent bufferEvent, ProgressListener progressListener) {
        int[] textures = this.yuvTextures;
        int length = textures.length;
        int i = 0;
        // Scans for any texture that is not zero: finding one means the set already exists. The
        // textures are allocated and configured only when all three are still zero, which happens
        // on the first buffer event.
        while (true) {
            // the YUV textures are created only while none of them exists yet
            if (i >= length) {
                DecodeParams decodeParams = bufferEvent.params;
                GlUtil.allocateYuvTextures(textures);
                DecodeUtils.configureDecodeParams(decodeParams, textures);
                break;
            }
            if (textures[i] != 0) {
                break;
            }
            i++;
        }
        DecodeUtils.uploadYuvData(bufferEvent.params, bufferEvent.data, textures);
        // The buffer time is in microseconds, while the range is in milliseconds, so both are
        // brought to nanoseconds.
        long presentationTimeNs = bufferEvent.presentationTimeUs * 1000L;
        if (presentationTimeNs > this.exportParams.playToMs * 1000000L) {
            Log.d("ExportTask", "Request stop from handleFrameData");
            requestStop();
            // The buffer index is passed to decoder.setVolume on both paths, here before the early
            // return and at the end otherwise, just as requestStop does for pending buffers.
            this.decoderWorker.decoder.setVolume(bufferEvent.dataIndex);
            return;
        } else {
            long fromNs = this.exportParams.playFromMs * 1000000L;
            // For example, with a range of 1000 to 3000 ms, a frame at 1,500,000 µs reports
            // progress 1500 and is written at 500,000,000 ns. A frame before 1000 ms is uploaded
            // but not written.
            if (presentationTimeNs >= fromNs) {
                this.savedDecodedData = bufferEvent;
                progressListener.onProgress((int) (presentationTimeNs / 1000000L));
                writeFrame(presentationTimeNs - fromNs);
            }
        }
        this.decoderWorker.decoder.setVolume(bufferEvent.dataIndex);
    }

    public final void handleSurfaceTexture(TextureEvent event, ProgressListener progressListener) {
        // The image is latched before the lock is released, so the decoder can reuse the surface
        // only after this frame has been taken.
        event.surface.updateTexImage();
        event.lock.unlock();
        // The SurfaceTexture timestamp is already in nanoseconds, so unlike buffer times it is not
        // scaled.
        long timestamp = event.surface.getTimestamp();
        if (timestamp > this.exportParams.playToMs * 1000000L) {
            Log.d("ExportTask", "Request stop from handleSurfaceTexture");
            requestStop();
        } else {
            long fromNs = this.exportParams.playFromMs * 1000000L;
            if (timestamp >= fromNs) {
                this.savedDecodedData = event;
                progressListener.onProgress((int) (timestamp / 1000000L));
                writeFrame(timestamp - fromNs);
            }
        }
    }

    public final void logStats(long startNanos, long endNanos) {
        int frameCount = this.frameCount;
        Object averageSpeed;
        // frameCount comes from the parent class. When it is zero, the average is logged as the
        // integer 0 instead of being divided.
        if (frameCount > 0) {
            averageSpeed = CoinsScreenKt.formatMegabytes((endNanos - startNanos) / frameCount);
        } else {
            averageSpeed = Integer.valueOf(0);
        }
        Log.d("ExportTask", "Video processing stats: num frames = " + this.frameCount + ", AVG speed = " + averageSpeed + " ms. Time = " + CoinsScreenKt.formatMegabytes(endNanos - startNanos));
    }

    /**
     * This can run more than once: from either handler, from onError and from release.
     */
    public final void requestStop() {
        try {
            Log.d("ExportTask", "requestStop");
            VideoDecoderWorker worker = this.decoderWorker;
            worker.stop();
            ArrayList<DecodeEvent> list = new ArrayList<>();
            this.queue.drainTo(list);
            // release pending decoder buffers; other events go back to the queue
            for (DecodeEvent decodeEvent : list) {
                if (decodeEvent instanceof TextureEvent) {
                    ((TextureEvent) decodeEvent).lock.unlock();
                } else if (decodeEvent instanceof BufferEvent) {
                    worker.decoder.setVolume(((BufferEvent) decodeEvent).dataIndex);
                } else {
                    // Events that are neither textures nor buffers, such as end-of-stream or error
                    // events, are put back so that onResult's loop can still see them and end. The
                    // put may block, and an interrupt is rethrown unchecked.
                    this.queue.put(decodeEvent);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void drawFrame(GlEffectsDrawer glEffectsDrawer, float frameTime, TimeBundle timeBundle, ScreenViewport screenViewport) {
        DecodeEvent decodeEvent = this.savedDecodedData;
        if (decodeEvent instanceof BufferEvent) {
            BufferEvent bufferEvent = (BufferEvent) decodeEvent;
            glEffectsDrawer.drawYuvFrame(frameTime, bufferEvent.params, this.yuvTextures, bufferEvent.data, timeBundle, screenViewport, 0, false);
        } else if (decodeEvent instanceof TextureEvent) {
            TextureEvent textureEvent = (TextureEvent) decodeEvent;
            glEffectsDrawer.drawFrame(frameTime, textureEvent.texName, timeBundle, screenViewport, textureEvent.params, 0, false);
        } else {
            Log.w("ExportTask", "Unhandled state - " + decodeEvent);
        }
    }

    @Override
    public final void onError(Exception exc) {
        Log.w("ExportTask", "Failed to encode video frame", exc);
        this.stopRequested = true;
        requestStop();
    }

    @Override
    public final void onResult(ProgressListener progressListener) {
        try {
            // The worker runs on the executor, and this thread consumes its events until an
            // end-of-stream or error event.
            this.executor.execute(new DispatchRunnable(this.decoderWorker, 7));
            try {
                long startNanos = SystemClock.elapsedRealtimeNanos();
                while (true) {
                    DecodeEvent decodeEvent = (DecodeEvent) this.queue.take();
                    if (decodeEvent instanceof BufferEvent) {
                        handleFrameData((BufferEvent) decodeEvent, progressListener);
                    } else if (decodeEvent instanceof TextureEvent) {
                        handleSurfaceTexture((TextureEvent) decodeEvent, progressListener);
                    } else if (decodeEvent instanceof ErrorEvent) {
                        // An error event deletes the YUV textures before being rethrown as a
                        // WrappedException.
                        GLES20.glDeleteTextures(this.yuvTextures.length, this.yuvTextures, 0);
                        GlUtil.checkGlError("Clear YUV Textures");
                        throw new WrappedException(((ErrorEvent) decodeEvent).exception);
                    } else if (decodeEvent instanceof EndOfStreamEvent) {
                        GLES20.glDeleteTextures(this.yuvTextures.length, this.yuvTextures, 0);
                        GlUtil.checkGlError("Clear YUV Textures");
                        break;
                    } else {
                        Log.w("ExportTask", "decode - " + decodeEvent);
                    }
                }
                // A stop caused by onError turns an otherwise normal end into an
                // EncodingException.
                if (this.stopRequested) {
                    throw new EncodingException();
                }
                logStats(startNanos, SystemClock.elapsedRealtimeNanos());
            } finally {
                // The finally block runs on every exit, so the worker's surface, SurfaceTexture
                // and texture are freed even after an exception. When releaseResources returns
                // null, nothing is freed.
                ResourcesToClear resources = this.decoderWorker.releaseResources();
                if (resources != null) {
                    resources.surface.release();
                    resources.surfaceTexture.release();
                    GlUtil.deleteTexture(resources.texture);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void release() {
        Log.d("ExportTask", "VideoExportWork stop()");
        requestStop();
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
