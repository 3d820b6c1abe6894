/*
 * Named worker thread that owns a VideoEncoder and its muxer; VideoEncoderHandler handles its
 * messages and checks for a null listener.
 */
package app.encoder;

import android.os.Handler;

import app.worker.BaseWorkThread;

public final class VideoEncoderThread extends BaseWorkThread {
    public final VideoEncoder sink;
    public final RecordingMuxer listener;

    public VideoEncoderThread(VideoEncoder encoder, RecordingMuxer listener) {
        super("EncoderThreadVideo");
        this.sink = encoder;
        this.listener = listener;
    }

    @Override
    public Handler createHandler() {
        return new VideoEncoderHandler(this);
    }
}
