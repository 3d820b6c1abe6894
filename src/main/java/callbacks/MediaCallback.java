package callbacks;

import android.os.ParcelUuid;

import app.audio.SimpleAudioSamplesHolder;
import app.haptics.Rational;

import com.fenriro.sdk.ve.media.AudioMixer;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A callback of the SDK's audio chain (nowhere in the first commit; written from its caller): kind 4, the output of a
 * source mixer's formatter (ve.media.AudioMixer hands it to each SingleAudioFormatter): each converted buffer, at its
 * time, joins the mixer's output samples. The other kinds' maker (ve.media.AudioTimeline) is pending.
 */
public final class MediaCallback extends Lambda implements Function3 {
    public final Object target;
    public final int kind;

    public MediaCallback(Object target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uuid, Object timestamp, Object buffer) {
        if (kind == 4) {
            ((AudioMixer) target).outputSamples.add(new SimpleAudioSamplesHolder((Rational) timestamp, (ByteBuffer) buffer));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MediaCallback kind " + kind + " is made by no built line");
    }
}
