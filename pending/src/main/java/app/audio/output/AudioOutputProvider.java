package app.audio.output;

import android.content.Context;

import androidx.annotation.NonNull;

import app.effects.controller.AudioOutputFactory;
import app.effects.controller.AudioOutputSession;
import app.errors.IllegalStateSignal;
import app.params.SessionParams;
import app.provider.SessionParamsProvider;
import app.session.ConfiguredAudioSession;
import androidx.media3.exoplayer.audio.AudioSink;
import com.fenriro.sdk.playback.internal.avplayer.audio.c_2;

/**
 * Builds a session from whichever source its constructor stored; kind tells create how to cast
 * source back.
 */
public final class AudioOutputProvider implements AudioOutputFactory {

    /** 0: built from an audio output type, 1: built from a params provider. */
    public final int kind;

    @NonNull
    public final Context context;

    @NonNull
    public final Object source;

    public AudioOutputProvider(
        @NonNull Context context,
        @NonNull SessionParamsProvider source
    ) {
        this.kind = 1;
        this.context = context;
        this.source = source;
    }

    public AudioOutputProvider(
        @NonNull Context context,
        @NonNull c_2 audioOutputType
    ) {
        this.kind = 0;
        this.context = context;
        this.source = audioOutputType;
    }

    @Override
    @NonNull
    public AudioOutputSession create() {
        switch (kind) {
            case 0: {
                c_2 audioOutputType = (c_2) source;
                AudioSink sink;
                // AUDIO_TRACK maps to sink 0, OBOE to sink 1.
                switch (audioOutputType) {
                    case AUDIO_TRACK:
                        sink = new AudioSink(0);
                        break;
                    case OBOE:
                        sink = new AudioSink(1);
                        break;
                    // Any other value fails rather than yield a session without a sink.
                    default:
                        throw new IllegalStateSignal(0);
                }
                return new AudioSession(context, sink);
            }
            // Every kind other than 0 lands here; params are fetched anew on each create call.
            default: {
                SessionParams params = (SessionParams) ((kotlin.jvm.functions.Function0) source).invoke();
                return new ConfiguredAudioSession(context, params);
            }
        }
    }
}
