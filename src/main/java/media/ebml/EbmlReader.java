/*
 * Holds the state for reading EBML elements. It reads fixed-length big-endian unsigned values
 * through a reusable eight-byte buffer.
 */
package media.ebml;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.extractor.mkv.EbmlProcessor;

import java.io.IOException;
import java.util.ArrayDeque;

/** Reads EBML elements from an input. */
public final class EbmlReader {
    public EbmlProcessor output;
    public int state;
    public int elementId;
    public long elementSize;
    public final byte[] masks;
    public final ArrayDeque stack;
    public final VarintReader varintReader;

    public EbmlReader() {
        masks = new byte[8];
        stack = new ArrayDeque<>();
        varintReader = new VarintReader();
    }

    /**
     * Reads {@code length} bytes and returns them as a big-endian unsigned value.
     */
    public long readBytes(ExtractorInput input, int length) throws IOException {
        // length must be 0 to 8 to fit masks. A length of 0 gives 0.
        input.readFully(masks, 0, length);
        long value = 0;
        for (int i = 0; i < length; ++i) {
            // For example, bytes 0x01 0x02 give (0x01 << 8) | 0x02 = 258.
            value <<= 8;
            value |= masks[i] & 0xFF;
        }

        return value;
    }
}
