// Stands in for what the SDK camera's recording engine writes (the render thread swaps each camera frame, drawn by the
// SDK's GL renderer, into the muxer's encoder, with the microphone's sound): no camera frame comes and no renderer
// draws here, so a recording stays pending until it stops. Then the file that the recording was asked for is written
// by the machine's `ffmpeg` as a plain clip of the length recorded at the recording's size (RecordedClip, as the app's
// own recorder's engine writes its clips), and handed to the recording's callback as the muxer hands a finished file
// on. Answers whether ffmpeg made it.
package camera;

import com.fenriro.sdk.internal.encoding.RecordedClip;

import java.io.File;

public final class RecordedCameraClip {
    private RecordedCameraClip() {
    }

    /** The recording's clip, recorded for elapsedNs (since the record button asked for it, as the render thread counts). */
    public static boolean finish(RecordSession session, long elapsedNs) {
        if (session == null) {
            return false;
        }
        long lengthMs = (long) (elapsedNs / 1_000_000L / session.speed);
        if (!RecordedClip.write(session.videoPath, session.size.getWidth(), session.size.getHeight(), lengthMs,
                !session.callback.audioSources.isEmpty())) {
            return false;
        }
        session.callback.onResult(new File(session.videoPath), lengthMs, null);
        return true;
    }
}
