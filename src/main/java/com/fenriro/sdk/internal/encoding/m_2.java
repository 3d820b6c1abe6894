package com.fenriro.sdk.internal.encoding;

import android.view.Surface;

/**
 * The video SDK's recording muxer under an invented name (nowhere in the first commit; written from the camera
 * render thread and its handler): a muxer at the path given, of the video track (and the given audio format's track when
 * audio is on), whose video encoder's input surface the render thread draws into. prepare makes the encoder;
 * each frame drawn while it records and is not paused is drained into the muxer; stopRecording ends the stream
 * and closes the encoder, and the engine's file (RecordedClip, a stand-in: the frames come from the SDK's renderer) is
 * handed to the recorder's callback with the length recorded (its handler's message 2).
 */
public class m_2 extends MediaMuxerWrapper {
    public final String path;
    public final boolean audio;
    public VideoEncoder videoEncoder;
    public boolean recording;
    public boolean paused;
    public long startedNs;

    public m_2(app.render.RenderHandler renderHandler, RecorderCallbackHandler callback, String path, int audio, Object sync,
            long startTimeNs, float frameRate, int width, int height, Object outputFormat, Object audioFormat) {
        super(renderHandler, callback, path, audioFormat == null ? 1 : 1 + audio, null, startTimeNs, frameRate, width, height, null, (android.media.MediaFormat) audioFormat);
        this.path = path;
        this.audio = audio != 0;
    }

    public void prepare() {
        videoEncoder = new VideoEncoder(this, null, null, mWidth, mHeight);
        videoEncoder.prepare();
    }

    public Surface getInputSurface() {
        return videoEncoder.inputSurface;
    }

    public void startRecording() {
        recording = true;
        startedNs = System.nanoTime();
    }

    public void frameAvailableSoon() {
        if (recording && !paused && videoEncoder != null) {
            videoEncoder.drain(false);
        }
    }

    public void setPause(boolean paused) {
        this.paused = paused;
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        // drain(true) ends the stream and waits for its end; a recording that encoded no frame is closed at once.
        if (videoEncoder.written) {
            videoEncoder.drain(true);
        }
        videoEncoder.close();
        long lengthMs = (System.nanoTime() - startedNs) / 1_000_000L;
        if (RecordedClip.write(path, mWidth, mHeight, lengthMs, audio)) {
            ((RecorderCallbackHandler) mMuxerCallback).obtainMessage(2, new app.video3.RecordedVideoInfo(lengthMs, path)).sendToTarget();
        }
    }
}
