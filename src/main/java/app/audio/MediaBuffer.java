/*
 * Holds an index and a ByteBuffer in final fields, with equality over both fields and a matching
 * hash.
 */
package app.audio;

import eg.c_2;

import java.nio.ByteBuffer;

public final class MediaBuffer {

    public final int index;

    public final ByteBuffer data;

    public MediaBuffer(int index, ByteBuffer byteBuffer) {
        this.index = index;
        this.data = byteBuffer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaBuffer)) {
            return false;
        }
        MediaBuffer recordingBuffer = (MediaBuffer) other;
        return this.index == recordingBuffer.index && c_2.v(this.data, recordingBuffer.data);
    }

    public int hashCode() {
        // ByteBuffer hashes its remaining bytes, so moving its position or changing its contents
        // changes this hash; an index of 2 adds 62.
        return data.hashCode() + Integer.hashCode(index) * 31;
    }

    public String toString() {
        return "MediaBuffer(index=" + this.index + ", data=" + this.data + ")";
    }
}
