/*
 * Reader state for EBML data: element fields, a tag stack, a VarintReader and an 8-byte scratch
 * buffer for fixed-width values.
 */
package ebml;

import O2.q_2;

import com.google.android.gms.internal.recaptcha.C_2;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public C_2 elementInfo;
    public int elementLength;
    public int elementIdLength;
    public long elementValue;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque tagStack = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();

    /** Reads n bytes as a big-endian unsigned value. */
    public final long readBytesAsLong(q_2 input, int n) throws IOException {
        // Reuses the 8-byte scratch, so n must be at most 8. For example, bytes 0x01 0x02 with n =
        // 2 give 258, and n = 8 with a first byte of 0x80 or higher gives a negative long.
        byte[] bArr = this.scratch;
        input.readFully(bArr, 0, n);
        long j = 0;
        for (int i = 0; i < n; i++) {
            j = (j << 8) | ((long) (bArr[i] & 255));
        }
        return j;
    }

}
