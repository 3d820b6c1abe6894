/*
 * Decode event holding a seek position in microseconds. Two events are equal exactly when their
 * positions match, and the hash is that of the long.
 */
package app.media.trim;

public final class SeekEvent extends DecodeEvent {
    public final long seekPositionUs;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SeekEvent) && this.seekPositionUs == ((SeekEvent) other).seekPositionUs;
    }

    public int hashCode() {
        return Long.hashCode(this.seekPositionUs);
    }

    public String toString() {
        return "SeekPerformed(seekPositionUs=" + this.seekPositionUs + ')';
    }

    public SeekEvent(long seekPositionUs) {
        this.seekPositionUs = seekPositionUs;
    }
}
