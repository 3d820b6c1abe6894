/*
 * Immutable decode event for one decoded buffer: its decode parameters, buffer index, data,
 * presentation time in microseconds and flags. equals compares all five fields. hashCode chains
 * them with 31 and dereferences params and data, so both must be non-null before hashing, even
 * though equals accepts nulls.
 */
package app.media.trim;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class BufferEvent extends DecodeEvent {
    public final DecodeParams params;
    public final int dataIndex;
    public final ByteBuffer data;
    public final long presentationTimeUs;
    public final int flags;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferEvent)) {
            return false;
        }
        BufferEvent bufferEvent = (BufferEvent) other;
        // ByteBuffer equality compares the remaining contents, not identity, so events over
        // different buffers holding the same remaining bytes are equal.
        return Objects.equals(this.params, bufferEvent.params) && this.dataIndex == bufferEvent.dataIndex && Objects.equals(this.data, bufferEvent.data) && this.presentationTimeUs == bufferEvent.presentationTimeUs && this.flags == bufferEvent.flags;
    }

    public int hashCode() {
        return (((((((this.params.hashCode() * 31) + Integer.hashCode(this.dataIndex)) * 31) + this.data.hashCode()) * 31) + Long.hashCode(this.presentationTimeUs)) * 31) + Integer.hashCode(this.flags);
    }

    public String toString() {
        return "Buffer(params=" + this.params + ", dataIndex=" + this.dataIndex + ", data=" + this.data + ", presentationTimeUs=" + this.presentationTimeUs + ", flags=" + this.flags + ')';
    }

    public BufferEvent(DecodeParams params, int dataIndex, ByteBuffer data, long presentationTimeUs, int flags) {
        this.params = params;
        this.dataIndex = dataIndex;
        this.data = data;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
