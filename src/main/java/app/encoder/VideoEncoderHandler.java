/*
 * Drives the video encoder thread. Message 1 drains one encoded frame; on failure it marks the
 * muxer as failed and finishes the file. Message 2 drains the rest, signals end of stream, closes
 * the encoder, marks video finished on the muxer and ends the looper.
 */
package app.encoder;

import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

import java.util.concurrent.TimeUnit;

public final class VideoEncoderHandler extends WeakHandler {
    public static final int initialMessage = 0;
    private static final int multipleFrames = 2;

    public VideoEncoderHandler(@NonNull BaseWorkThread worker) {
        super(worker);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        VideoEncoderThread videoThread = (VideoEncoderThread) getWorker();
        if (videoThread == null) return;

        switch (msg.what) {
            case 1:
                if (!videoThread.sink.drain(DrainMode.SINGLE_FRAME)) {
                    RecordingMuxer muxer = videoThread.listener;
                    if (muxer != null) {
                        Log.w("MediaEncoder", "Muxer. Video encoding failed!");
                        muxer.failed = true;
                        muxer.finishFile();
                    }
                    videoThread.quitLooper();
                }
                break;
            case multipleFrames:
                videoThread.sink.drain(DrainMode.MULTIPLE_FRAMES);
                videoThread.sink.drain(DrainMode.END_OF_STREAM);
                videoThread.sink.close();

                BaseEncoder enc = videoThread.sink;
                // The span from first to last presentation time plus one 30 fps frame of 33333 µs;
                // example: first 0 and last 10000000 give 10033333, so duration is 10033.
                long pts = (enc.maxPresentationTime - enc.firstPresentationTime + TimeUnit.SECONDS.toMicros(1) / 30);
                double duration = Math.round(pts / 1000.0);

                RecordingMuxer lis = videoThread.listener;
                if (lis != null) {
                    // videoFinished is set and the file finished under the muxer's monitor, so
                    // this does not interleave with other code that holds that lock.
                    synchronized (lis) {
                        Log.d("MediaEncoder", "Muxer. Video encoding finished!");
                        lis.videoFinished = true;
                        lis.finishFile();
                    }
                }
                videoThread.quitLooper();
                break;
            default:
                throw new IllegalArgumentException("Unknown Message " + msg.what);
        }
    }
}
