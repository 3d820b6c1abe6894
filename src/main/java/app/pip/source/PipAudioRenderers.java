/*
 * Supplies the PiP player's audio output: f builds a DefaultAudioSink that uses this object as its
 * audio processor chain, and e gives that chain a SonicAudioProcessor followed by a
 * PassThroughAudioProcessor built with the PipCallbackHolder. The other overrides return their
 * input, zero or the given flag unchanged.
 */
package app.pip.source;

import Hb.Y_2;
import Hb.l_2;

import Jb.PassThroughAudioProcessor;
import androidx.media3.common.audio.AudioProcessor;
import Jb.u_2;

import android.content.Context;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class PipAudioRenderers extends l_2 implements u_2 {
    public final PassThroughAudioProcessor audioSink;

    public PipAudioRenderers( Context context,  PipCallbackHolder callback) {
        super(context);
        this.audioSink = new PassThroughAudioProcessor(callback);
    }

    /**
     * Returns its argument, so the value passes through with no adjustment.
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

    /**
     * Builds a new Sonic processor on each call but reuses the same pass-through instance, listed
     * last so it receives the audio after Sonic.
     */
    @Override
    public  AudioProcessor[] e() {
        // The processor's output sample rate is set to 48000 before it is placed ahead of the sink in the
        // chain.
        SonicAudioProcessor baseSpeedAudioProcessor = new SonicAudioProcessor();
        baseSpeedAudioProcessor.setOutputSampleRateHz(48000);
        return new AudioProcessor[]{baseSpeedAudioProcessor, this.audioSink};
    }

    @Override
    public  DefaultAudioSink f( Context context) {
        return new DefaultAudioSink.Builder().setAudioCapabilities(AudioCapabilities.getCapabilities(context)).setAudioProcessorChain(this).build();
    }
}
