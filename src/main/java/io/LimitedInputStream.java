/*
 * Stream filter whose behavior the constructor picks. Built over a byte array stream (mode 1), it
 * is a hard cap: at most the given number of bytes can be read or skipped, after which reads
 * return -1. Built over an ErrorRecordingInputStream (mode 0), it starts with no limit, using
 * Integer.MIN_VALUE as the marker. In mode 0, mark(n) sets the limit to n bytes and reset() lifts
 * it again. bytesAllowed and consumeLimit do the mode 0 bookkeeping.
 */
package io;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed. In mode 0, Integer.MIN_VALUE means no limit.
     */
    public int remaining;
    public final int mode;

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
        super(byteArrayInputStream);
        this.mode = 1;
        this.remaining = i;
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                int iRemaining = this.remaining;
                // With no limit this reports the inner stream's count; otherwise it never reports
                // more than the limit.
                return iRemaining == Integer.MIN_VALUE ? super.available() : Math.min(iRemaining, super.available());
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    /**
     * Returns -1 once the limit is used up, the full request when unlimited or within the limit,
     * and otherwise what remains. With 5 remaining, a request for 8 gets 5; with 0 remaining it
     * gets -1.
     */
    public final long bytesAllowed(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    /**
     * Subtracts the bytes actually used. It does nothing when there is no limit or when the read
     * hit end of stream (-1).
     */
    public final void consumeLimit(long j) {
        int i = this.remaining;
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (i - j);
    }

    @Override
    public final void mark(int i) {
        synchronized (this) {
            switch (this.mode) {
                case 0:
                    synchronized (this) {
                        super.mark(i);
                        // The mark's read limit becomes the byte cap, so reading cannot run past
                        // what reset can rewind.
                        this.remaining = i;
                    }
                    break;
                default:
                    super.mark(i);
                    break;
            }
        }
    }

    @Override
    public final int read() throws IOException {
        int result = -1;
        switch (this.mode) {
            case 0:
                // Reads a byte only when the limit allows at least one.
                if (bytesAllowed(1L) != -1) {
                    result = super.read();
                    consumeLimit(1L);
                }
                break;
            default:
                // In mode 1 the count drops only when a byte actually arrived.
                if (this.remaining > 0) {
                    result = super.read();
                    if (result >= 0) {
                        this.remaining--;
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            switch (this.mode) {
                case 0:
                    synchronized (this) {
                        super.reset();
                        // Reset lifts the cap until the next mark.
                        this.remaining = Integer.MIN_VALUE;
                    }
                    break;
                default:
                    super.reset();
                    break;
            }
        }
    }

    @Override
    public final long skip(long toSkip) throws IOException {
        int mode = this.mode;
        long skipped = 0;
        switch (mode) {
            case 0:
                // The skip is trimmed to the limit. Once the limit is used up, nothing is skipped
                // and 0 is returned.
                long allowed = bytesAllowed(toSkip);
                if (allowed != -1) {
                    skipped = super.skip(allowed);
                    consumeLimit(skipped);
                }
                break;
            default:
                // In mode 1 the skip is trimmed to the remaining cap, and the cap drops by what
                // was actually skipped.
                long nSkip = super.skip(Math.min(toSkip, this.remaining));
                if (nSkip >= 0)
                    remaining = (int) (remaining - nSkip);
                return nSkip;
        }
        return skipped;
    }

    /**
     * Mode 0 constructor: there is no limit until mark is called.
     */
    public LimitedInputStream(ErrorRecordingInputStream errorRecordingInputStream) {
        super(errorRecordingInputStream);
        this.mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int i = -1;
        switch (mode) {
            case 0:
                // len is trimmed to the remaining limit. At a limit of 0 this returns -1 without
                // touching the inner stream.
                int allowed = (int) bytesAllowed(len);
                if (allowed != -1) {
                    i = super.read(b, off, allowed);
                    consumeLimit(i);
                }
                break;
            default:
                // Mode 1 returns -1 once the cap is used up.
                if (remaining <= 0) {
                    break;
                }
                i = super.read(b, off, Math.min(len, remaining));
                if (i >= 0) {
                    remaining -= i;
                }
                break;
        }
        return i;
    }
}
