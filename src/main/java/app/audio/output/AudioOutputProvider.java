/*
 * Builds an AudioOutputSession on demand in one of two ways chosen at construction: from an
 * AudioOutputType, which picks the sink for a TimelinePlayer, or from a deferred function whose
 * result configures a VideoTimelinePlayer. Each constructor sets kind and stores the matching
 * source, and create() casts source back according to kind, so the two fields must stay in step.
 */
package app.audio.output;

import android.content.Context;

import androidx.annotation.NonNull;

import app.effects.controller.AudioOutputFactory;
import app.effects.controller.AudioOutputSession;
import N0.IllegalStateSignal;
import app.video2.PositionIndex;
import app.music.VideoTimelinePlayer;
import com.fenriro.sdk.playback.internal.avplayer.audio.FloatEncodingPredicate;
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType;

public final class AudioOutputProvider implements AudioOutputFactory {

    /** 0: built from an audio output type, 1: built from a params provider. */
    public final int kind;

    @NonNull
    public final Context context;

    @NonNull
    public final Object source;

    public AudioOutputProvider(
        @NonNull Context context,
        @NonNull kotlin.jvm.functions.Function0 source
    ) {
        this.kind = 1;
        this.context = context;
        this.source = source;
    }

    public AudioOutputProvider(
        @NonNull Context context,
        @NonNull AudioOutputType audioOutputType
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
                AudioOutputType audioOutputType = (AudioOutputType) source;
                FloatEncodingPredicate sink;
                // AUDIO_TRACK and OBOE each map to their own sink argument, and any other type
                // ends in IllegalStateSignal.
                switch (audioOutputType) {
                    case AUDIO_TRACK:
                        sink = new FloatEncodingPredicate(0);
                        break;
                    case OBOE:
                        sink = new FloatEncodingPredicate(1);
                        break;
                    default:
                        throw new IllegalStateSignal(0);
                }
                return new TimelinePlayer(context, sink);
            }
            default: {
                // The function is invoked anew on every create() call, and its result is cast to
                // PositionIndex, so it must return one.
                PositionIndex params = (PositionIndex) ((kotlin.jvm.functions.Function0) source).invoke();
                return new VideoTimelinePlayer(context, params);
            }
        }
    }
}
