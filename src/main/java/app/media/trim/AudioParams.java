/*
 * Value type with no fields: all instances are equal, share one hash and print a fixed 64 kbit/s
 * bitrate.
 */
package app.media.trim;

public final class AudioParams {
    public boolean equals(Object other) {
        return this == other || (other instanceof AudioParams);
    }

    public int hashCode() {
        return Integer.hashCode(64);
    }

    public String toString() {
        return "Params(bitrateKbs=64)";
    }
}
