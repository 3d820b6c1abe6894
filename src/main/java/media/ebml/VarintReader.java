package media.ebml;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Reads EBML variable-size integers.
 */
public final class VarintReader {

    private static final int STATE_BEGIN_READING = 0;
    private static final int STATE_READ_CONTENTS = 1;

    /**
     * The position of the first set bit gives the total length: mask index i means i+1 bytes.
     */
    public static final long VARINT_LENGTH_MASKS[] = new long[]{
            0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };
    public final byte[] buffer;
    public int state;
    public int length;

    /**
     * Creates a varint reader.
     */
    public VarintReader() {
        buffer = new byte[8];
    }

    /**
     * Reads a varint from the input; returns -1 at the end of input and -2 if the
     * length exceeds {@code maxAllowedLength}.
     */
    public long readVarint(ExtractorInput input, boolean zeroLengthMaskValid, boolean removeLengthMask, int maxAllowedLength)
            throws IOException {
        // State persists across calls. If reading the contents throws, the next call reuses
        // buffer[0] instead of reading a new first byte.
        if (state == STATE_BEGIN_READING) {
            if (!input.readFully(buffer, /* offset= */0, /* length= */1, zeroLengthMaskValid)) {
                return -1L;
            }
            // For example, 0x81 gives length 1, 0x40 gives 2 and 0x1A gives 4.
            length = getLengthMask(buffer[0] & 0xFF);
            // Only a zero first byte has no marker bit.
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = STATE_READ_CONTENTS;
        }

        // Only the first byte has been consumed. State resets so the next call starts a new
        // varint.
        if (length > maxAllowedLength) {
            state = STATE_BEGIN_READING;
            return -2L;
        }

        if (length != 1) {
            input.readFully(buffer, /* offset= */1, length - 1);
        }
        state = STATE_BEGIN_READING;
        return decodeVarint(buffer, length, removeLengthMask);
    }

    /**
     * length must be 1 to 8, and masks must hold at least length bytes.
     */
    public static long decodeVarint(byte[] masks, int length, boolean removeLengthMask) {
        // Parse the first byte of the number
        long decoded = masks[0] & 0xFFL;
        if (removeLengthMask) {
            // Clears the marker bit: 0x81 decodes to 1, and 0x40 0x02 decodes to 2.
            decoded &= ~VARINT_LENGTH_MASKS[length - 1];
        }

        // Fill in the rest of the bytes in big endian order
        for (int i = 1; i < length; ++i) {
            decoded <<= 8;
            decoded |= masks[i] & 0xFFL;
        }

        return decoded;
    }

    /**
     * Returns -1 only when firstByte has none of its low eight bits set.
     */
    public static int getLengthMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & VARINT_LENGTH_MASKS[i]) != 0L) {
                return i + 1;
            }
        }
        return -1;
    }

}
