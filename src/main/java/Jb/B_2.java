package Jb;

import androidx.media3.common.audio.AudioProcessorChain;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

/**
 * media3's DefaultAudioSink under an invented name, made as app.pip.source.PipAudioRenderers makes it (the device's
 * audio capabilities and its processor chain), through media3's builder.
 */
public final class B_2 extends ForwardingAudioSink {
    @SuppressWarnings("deprecation")
    public B_2(AudioCapabilities audioCapabilities, AudioProcessorChain audioProcessorChain) {
        super(new DefaultAudioSink.Builder().setAudioCapabilities(audioCapabilities).setAudioProcessorChain(audioProcessorChain).build());
    }
}
