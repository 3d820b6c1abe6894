/*
 * State that carries one flag. Two instances are equal when their flags match, and the hash is 1
 * for true and 0 for false. toString leaves the flag out, so both values print the same text.
 */
package app.captions4;

public final class TranscribeStateRequested extends TranscribeState {
    public final boolean requested;

    public TranscribeStateRequested(boolean requested) {
        this.requested = requested;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TranscribeStateRequested)) {
            return false;
        } else {
            TranscribeStateRequested other = (TranscribeStateRequested)o;
            if (this.requested != other.requested) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.requested ? 1 : 0;
    }

    @Override
    public String toString() {
        return "TranscribeState.Requested";
    }
}
