package app.pip.source;

import Hb.Y_2;
import Hb.l_2;

import Jb.B_2;
import Jb.I_2;
import Jb.K_2;
import androidx.media3.common.audio.AudioProcessor;
import Jb.u_2;

import android.content.Context;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Audio side of the picture-in-picture player. Audio is routed into a sink built around the
 * callback holder.
 */
public final class PipAudioRenderers extends l_2 implements u_2 {
    public final K_2 audioSink;

    public PipAudioRenderers( Context context,  PipCallbackHolder callback) {
        super(context);
        this.audioSink = new K_2(callback);
    }

    /**
     * The overrides below pass their input through unchanged or return a constant.
     */
    @Override
    public long a(long j) {
        return j;
    }

    @Override
    public long b() {
        return 0L;
    }

    @Override
    public boolean c(boolean enabled) {
        return enabled;
    }

    @Override
    public Y_2 d( Y_2 playbackParameters) {
        return playbackParameters;
    }

    @Override
    public  AudioProcessor[] e() {
        // The processor's b field is set to 48000 before it is placed ahead of the sink in the
        // chain.
        I_2 baseSpeedAudioProcessor = new I_2();
        baseSpeedAudioProcessor.b = 48000;
        return new AudioProcessor[]{baseSpeedAudioProcessor, this.audioSink};
    }

    @Override
    public  B_2 f( Context context) {
        return new B_2(AudioCapabilities.getCapabilities(context), this);
    }
}
