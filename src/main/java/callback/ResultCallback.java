package callback;

import android.os.Handler;

import java.io.File;
import java.util.List;

import app.effects6.FileWriteCallback;
import camera.RecordSession;
import camera.RecordedVideoInfo;

/**
 * Missing from the first commit, written from its caller (RecordSession hands it to the recording's muxer
 * as kind 15, with the session and its microphone sources): a finished recording. The muxer's extra audio file
 * (duration -1) is not a clip; a failure goes to the session's recording events as what 7; a recorded file goes there
 * as what 2 (its length, its PiP audio WAV if one was written, whether it holds the microphone), then to the render
 * thread's handler, which drops the session.
 */
public final class ResultCallback implements FileWriteCallback {
    public final Object target;
    public final int kind;
    public final List audioSources;

    public ResultCallback(Object target, int kind, List audioSources) {
        this.target = target;
        this.kind = kind;
        this.audioSources = audioSources;
    }

    @Override
    public void onResult(File file, long durationMs, Exception exception) {
        RecordSession session = (RecordSession) target;
        if (durationMs == -1L && exception == null) {
            return;
        }
        Handler events = session.errorHandler;
        if (exception != null) {
            events.sendMessage(events.obtainMessage(7, exception));
        } else {
            File wav = session.wavPath != null ? new File(session.wavPath) : null;
            events.sendMessage(events.obtainMessage(2,
                    new RecordedVideoInfo(file, wav, durationMs, !audioSources.isEmpty())));
        }
        session.cameraHandler.onResult(file, durationMs, exception);
    }
}
