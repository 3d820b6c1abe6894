/*
 * Wraps another input stream and forwards every call to it. It records the last IOException thrown
 * by any read or skip before rethrowing it, so a caller can check later whether the stream failed,
 * even if the error was swallowed on the way. The delegate is a public field set from outside and
 * must be set before any call. A static deque named POOL starts out empty.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorRecordingInputStream extends InputStream {
    public static final ArrayDeque POOL;
    public InputStream delegate;
    /**
     * Only the most recent read or skip error is kept, and nothing here clears it.
     */
    public IOException lastException;

    static {
        // Touches the shared utility class so that it is initialized first
        char[] chars = Util.CHARS;
        POOL = new ArrayDeque(0);
    }

    /**
     * Errors from available, close, mark and reset pass through without being recorded.
     */
    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
