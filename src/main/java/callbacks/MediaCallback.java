package callbacks;

import android.os.ParcelUuid;

import app.audio.AudioChunk;
import app.audio.SimpleAudioSamplesHolder;
import app.haptics.Rational;
import app.media.trim.AudioFrameParams;

import com.fenriro.sdk.ve.media.AudioMixer;
import com.fenriro.sdk.ve.media.AudioTimeline;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A callback of the SDK's audio chain (nowhere in the first commit; written from its callers): kind 4, the output of a
 * source mixer's formatter (ve.media.AudioMixer hands it to each SingleAudioFormatter): each converted buffer, at its
 * time, joins the mixer's output samples; kind 5, the mixed chunks of an AudioTimeline's segment mixer, handed to the
 * timeline's callback; kind 6, a decoded frame of one of the timeline's tracks: through the track's formatter when it
 * has one (its output queued), else queued as it is.
 */
public final class MediaCallback extends Lambda implements Function1, Function3 {
    public final Object target;
    public final int kind;

    public MediaCallback(Object target, int kind) {
        super(kind == 4 ? 3 : 1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uuid, Object timestamp, Object buffer) {
        if (kind == 4) {
            ((AudioMixer) target).outputSamples.add(new SimpleAudioSamplesHolder((Rational) timestamp, (ByteBuffer) buffer));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MediaCallback kind " + kind + " takes one argument");
    }

    @Override
    public Object invoke(Object value) {
        try {
            AudioTimeline timeline = (AudioTimeline) target;
            if (kind == 5) {
                timeline.callback.invoke((AudioChunk) value);
                return Unit.INSTANCE;
            }
            if (kind == 6) {
                AudioFrameParams frame = (AudioFrameParams) value;
                ParcelUuid uuid = frame.uuid;
                AudioMixer formatter = timeline.audioFormatters.get(uuid);
                if (formatter != null) {
                    formatter.addSample(frame.data);
                    timeline.pushSamples(formatter, uuid);
                } else {
                    timeline.outputQueue.put(frame);
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw MediaCallback.<RuntimeException>sneakyThrow(thrown);
        }
        throw new IllegalStateException("MediaCallback kind " + kind + " takes three arguments");
    }

    // Rethrows checked exceptions (the queue's interrupt) without declaring them, as the chain's other callbacks do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
