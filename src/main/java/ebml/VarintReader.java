/*
 * Reads EBML-style variable-length integers, where the leading set bit of the first byte gives the
 * total length of one to eight bytes. state records that the first byte has been read, so a call
 * that fails while reading the rest resumes at that point on the next call.
 */
package ebml;

import O2.q_2;

import java.io.IOException;

public final class VarintReader {
    public static final long[] VINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    public static long parseVarint(byte[] buffer, int length, boolean removeMarker) {
        long j = buffer[0] & 255;
        if (removeMarker) {
            // For example, bytes 0x40 0x01 with length 2 give 0x4001, or 1 when the marker bit 64
            // is cleared.
            j &= ~VINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            j = (j << 8) | ((long) (buffer[i] & 255));
        }
        return j;
    }

    public static int lengthFromMask(int value) {
        for (int i = 0; i < 8; i++) {
            if ((VINT_MASKS[i] & value) != 0) {
                return i + 1;
            }
        }
        // A zero first byte has no marker bit, so the length is -1.
        return -1;
    }

    /** Returns -1 at the end of input and -2 when the varint is longer than maxLength. */
    public final long readVarint(q_2 input, boolean allowEndOfInput, boolean removeMarker, int maxLength)
            throws IOException {
        if (state == 0) {
            if (!input.b(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            length = lengthFromMask(buffer[0] & 255);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        if (length > maxLength) {
            state = 0;
            // The remaining bytes of the too-long varint are left unread.
            return -2;
        }
        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return parseVarint(buffer, length, removeMarker);
    }

}
