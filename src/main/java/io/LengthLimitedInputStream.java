/*
 * Stream filter that counts the bytes read and checks the count at end of stream. If fewer bytes
 * arrived than the expected length given at construction, it throws. Reads past that length are
 * not blocked; only a short stream fails.
 */
package io;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the inner stream has ready, cast
        // to int.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    public final void countRead(int i) throws IOException {
        // A non-negative count is added to the total. -1 marks end of stream, which is then
        // checked: with 100 expected and only 80 read, it throws with 80 in the message.
        if (i >= 0) {
            this.bytesRead += i;
            return;
        }
        long j = this.expectedLength;
        long j2 = this.bytesRead;
        if (j - j2 > 0) {
            throw new IOException(s4_2.q("Failed to read all expected data, expected: ", j, ", but read: ").append(this.bytesRead).toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int result;
        result = super.read();
        // A single-byte read counts as 1, or as -1 at end of stream.
        countRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int result;
        result = super.read(bArr, i, i2);
        countRead(result);
        return result;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        // Goes through the counting three-argument read so these bytes are counted too.
        return read(bArr, 0, bArr.length);
    }
}
