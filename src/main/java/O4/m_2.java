package O4;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/** media3's DefaultLoadErrorHandlingPolicy under an invented name (written from app.pip.source.ExoPlayerPipSource): its retry count. */
public final class m_2 extends DefaultLoadErrorHandlingPolicy {
    public m_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }
}
