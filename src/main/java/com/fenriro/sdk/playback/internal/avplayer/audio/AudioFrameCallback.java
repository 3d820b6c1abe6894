/*
 * Routes decoded audio into one of two player pipelines as a Kotlin function object. The
 * constructor picks the bound method's metadata from the id, and invoke switches on the same
 * stored id. Case 0 queues the chunk as a command for the session's sink thread. Every other id
 * runs the music-thread path, which trims each frame to its component's window, rebases its
 * timestamp, and passes it to that component's mixer or, when there is none, back onto the
 * thread's command queue. Checked exceptions from either path escape through rethrow without being
 * wrapped.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import android.os.ParcelUuid;

import app.haptics.Rational;
import app.audio.AudioChunk;
import app.audio.SimpleAudioSamplesHolder;
import app.media.trim.AudioDecoderTrack;
import app.media.trim.AudioFrameParams;
import com.fenriro.sdk.ve.media.AudioMixer;
import com.fenriro.sdk.ve.media.DecoderListener;
import com.fenriro.sdk.ve.media.PlayResult;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Function reference that hands decoded audio frames either to AudioSession.onNewFrame
 * (any id other than 1) or to AvPlayerMusicThread.processNewFrame (id 1).
 */
public final class AudioFrameCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AudioFrameCallback(Object obj, int i) {
        // The owner class, name and signature passed to the superclass come from the id, but
        // invoke dispatches on switchId alone.
        super(1, obj, i != 1 ? AudioSession.class : AvPlayerMusicThread.class, i != 1 ? "onNewFrame" : "processNewFrame", i != 1 ? "onNewFrame(Lcom/fenriro/sdk/core/media/AudioSamplesHolder;)V" : "processNewFrame(Lcom/fenriro/sdk/ve/processing/AudioFrameParams;)V", 0);
        switchId = i;
    }

    /**
     * Kept so invoke can choose its branch, because the superclass metadata is not consulted for
     * dispatch.
     */
    public final int switchId;

    @Override
    public final Object invoke(Object obj) {
        // Only 0 reaches the sink-thread path; every other value takes the default branch.
        switch (switchId) {
            case 0:
                AudioChunk p0 = (AudioChunk) obj;
                try {
                    eg.c_2.E(p0, "p0");
                    AudioSession receiver = (AudioSession)this.receiver;
                    receiver.getClass();
                    // The chunk is wrapped as a command and handed to the sink thread's queue, so
                    // no audio work happens on the caller's thread.
                    receiver.controller.sinkThread.commands.put(new SamplesCommand(p0));
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    throw rethrow(th);
                }

            default:
                AudioFrameParams p02 = (AudioFrameParams) obj;
                try {
                    eg.c_2.E(p02, "p0");
                    AvPlayerMusicThread receiver2 = (AvPlayerMusicThread)this.receiver;
                    receiver2.getClass();
                    AudioChunk audioChunk = p02.data;
                    Rational timestamp = audioChunk.getTimestamp();
                    ParcelUuid key = p02.uuid;
                    SingleAudioParams params = (SingleAudioParams) kotlin.collections.MapsKt.getValue(receiver2.activeStates, key);
                    Rational rational = params.sourceStartSec;
                    ByteBuffer buffer = audioChunk.getBuffer();
                    Rational bytesPerSecond = receiver2.bytesPerSecond;
                    // Duration is the byte count over the bytes-per-second numerator, so 17640
                    // bytes at 176400 bytes per second gives 0.1 s.
                    Rational bufferDuration = new Rational(audioChunk.getBuffer().limit(), bytesPerSecond.getNumerator());
                    AudioMixer mixer = (AudioMixer) receiver2.playersByUuid.get(key);
                    if (timestamp.compareValues(params.playStartSec) < 0) {
                        // Frame starts before the component: drop the leading part, aligned to whole sample frames
                        Rational sub = params.playStartSec.subtract(timestamp);
                        int intValue = (int) sub.multiply(bytesPerSecond).doubleValue();
                        // Rounds the cut down to a multiple of channels times frame size so it
                        // never splits a sample frame: with 2 channels of 2 bytes, 1003 bytes
                        // becomes 1000.
                        int channelCount = intValue - (intValue % (receiver2.format.getChannelCount() * receiver2.frameSize));
                        // If the cut would consume the whole buffer, nothing is kept and the chunk
                        // is released instead.
                        if (channelCount < buffer.limit()) {
                            // This works out to the original timestamp plus the duration actually
                            // dropped, which is the new start time of the kept bytes.
                            Rational bytesPerSecond2 = params.playStartSec.subtract(sub).add(new Rational((long) channelCount, bytesPerSecond.getNumerator()));
                            // When the stored source start lies after the kept data, the stored
                            // params take the kept start and the timestamp becomes zero; otherwise
                            // the timestamp is made relative to the source start.
                            if (rational.compareValues(bytesPerSecond2) > 0) {
                                receiver2.activeStates.put(key, SingleAudioParams.copy$default(params, bytesPerSecond2, null, 254));
                                rational = new Rational(0L, 3);
                            } else {
                                rational = bytesPerSecond2.subtract(rational);
                            }
                            buffer.position(channelCount);
                            // Setting the position before slicing gives a view that begins at the
                            // cut.
                            ByteBuffer slice = buffer.slice();
                            eg.c_2.D(slice, "buffer.slice()");
                            AudioChunk copyWith = audioChunk.copyWith(rational, slice);
                            // When a mixer exists the chunk goes into it and is enqueued at once;
                            // otherwise it returns to the thread's queue as a received frame.
                            if (mixer != null) {
                                mixer.addSample(copyWith);
                                receiver2.enqueueChunks(mixer, key);
                            } else {
                                receiver2.commands.put(new FrameReceivedCommand(new AudioFrameParams(key, copyWith)));
                            }
                        } else {
                            audioChunk.release();
                        }
                    } else if (timestamp.add(bufferDuration).compareValues(params.sourceEndSec) >= 0) {
                        // Frame reaches the component end: mark the track finished and cut the trailing part
                        int intValue2 = (int) timestamp.add(bufferDuration).subtract(params.sourceEndSec).multiply(bytesPerSecond).doubleValue();
                        int channelCount2 = intValue2 - (intValue2 % (receiver2.format.getChannelCount() * receiver2.frameSize));
                        Iterator<AudioDecoderTrack> it = receiver2.sources.iterator();
                        AudioDecoderTrack audioDecoderTrack;
                        // Finds the first track with this uuid; if none matches, the exception
                        // propagates through rethrow.
                        do {
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            audioDecoderTrack = (AudioDecoderTrack) it.next();
                        } while (!eg.c_2.v(audioDecoderTrack.uuid, key));
                        // The track is marked finished and its decoders interrupted even when the
                        // whole buffer lies past the end and is released.
                        audioDecoderTrack.playState = PlayResult.FINISHED;
                        Iterator<DecoderListener> it2 = ((List<DecoderListener>) audioDecoderTrack.decoders).iterator();
                        while (it2.hasNext()) {
                            it2.next().interrupt();
                        }
                        if (channelCount2 < buffer.limit()) {
                            // Lowering the limit drops the trailing bytes and keeps the buffer's
                            // start.
                            buffer.limit(buffer.limit() - channelCount2);
                            // Here rational still holds sourceStartSec, so the timestamp is made
                            // relative to the source start.
                            AudioChunk copyWith2 = audioChunk.copyWith(timestamp.subtract(rational), buffer);
                            if (mixer != null) {
                                mixer.addSample(copyWith2);
                                receiver2.enqueueChunks(mixer, key);
                            } else {
                                receiver2.commands.put(new FrameReceivedCommand(new AudioFrameParams(key, copyWith2)));
                            }
                            // Empty frame marking the end of this component's audio
                            Rational add = copyWith2.getTimestamp().add(new Rational(buffer.limit(), bytesPerSecond.getNumerator()));
                            ByteBuffer allocate = ByteBuffer.allocate(0);
                            eg.c_2.D(allocate, "allocate(0)");
                            SimpleAudioSamplesHolder simpleAudioSamplesHolder = new SimpleAudioSamplesHolder(add, allocate);
                            if (mixer != null) {
                                mixer.addSample(simpleAudioSamplesHolder);
                                receiver2.enqueueChunks(mixer, key);
                            } else {
                                receiver2.commands.put(new FrameReceivedCommand(new AudioFrameParams(key, simpleAudioSamplesHolder)));
                            }
                        } else {
                            audioChunk.release();
                        }
                    } else {
                        // A frame fully inside the window is forwarded whole, and only its
                        // timestamp is shifted by the source start.
                        AudioChunk copyWith3 = audioChunk.copyWith(timestamp.subtract(rational), buffer);
                        if (mixer != null) {
                            mixer.addSample(copyWith3);
                            receiver2.enqueueChunks(mixer, key);
                        } else {
                            receiver2.commands.put(new FrameReceivedCommand(new AudioFrameParams(key, copyWith3)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
        }
    }

    // Rethrows checked exceptions (such as from queue puts) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
