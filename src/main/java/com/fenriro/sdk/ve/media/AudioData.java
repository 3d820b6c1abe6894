/*
 * Holds decoded PCM audio along with its channel count, sample rate and duration in nanoseconds.
 * The same bytes are also exposed as a 16-bit view in native byte order. toShortArray copies the
 * whole buffer into a new short array through a native routine.
 */
package com.fenriro.sdk.ve.media;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioData {
    public final ByteBuffer byteBuffer;

    public final ShortBuffer shortBuffer;

    public final int channels;

    public final int sampleRate;

    public final long durationNs;

    public AudioData(long durationNs, ByteBuffer byteBuffer, int channels, int sampleRate) {
        ((Buffer)byteBuffer).rewind();
        this.byteBuffer = byteBuffer;
        this.shortBuffer = byteBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.durationNs = durationNs;
    }

    public final short[] toShortArray() {
        // The array length is the view's capacity, which is half of the byte limit. For example, a
        // 4096-byte buffer gives 2048 shorts. The native copy is told the byte capacity, not the
        // short count.
        short[] shorts = new short[(this.shortBuffer).capacity()];
        ByteBuffer byteBuffer = this.byteBuffer;
        copyData(byteBuffer, shorts, (byteBuffer).capacity());
        return shorts;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AudioData{");
        stringBuilder.append("byteBuffer=").append(this.byteBuffer).append(", ");
        stringBuilder.append("shortBuffer=").append(this.shortBuffer).append(", ");
        stringBuilder.append("channels=").append(this.channels).append(", ");
        stringBuilder.append("sampleRate=").append(this.sampleRate).append(", ");
        stringBuilder.append("durationNs=").append(this.durationNs);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static native void copyData(ByteBuffer buffer, short[] res, int lengthBytes);
}
