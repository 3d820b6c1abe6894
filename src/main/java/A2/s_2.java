package A2;

import java.io.IOException;

/** media3's RtspPlaybackException under an invented name (written from MultiHolder): an RTSP request that failed. */
public final class s_2 extends IOException {
    public s_2(Throwable cause) {
        super(cause);
    }
}
