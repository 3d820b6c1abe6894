/*
 * Static helpers that move bytes between files, streams and NIO buffers. mapFile maps a whole file
 * read-only into memory, and readToBuffer drains a stream into a direct buffer. writeToFile writes
 * a buffer from its start to a file and flushes it, and rewind sets a buffer's position to 0.
 * readToBuffer borrows a shared 16384-byte scratch array through an atomic reference and puts it
 * back when done, so no two calls read into the same array at once.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferIo {
    /**
     * Holds at most one spare read array; it is null while a call has taken it.
     */
    public static final AtomicReference cachedBuffer = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        MappedByteBuffer map;
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            long size = file.length();
            // Files over Integer.MAX_VALUE bytes are rejected because one mapping cannot exceed
            // that size, and empty files are rejected as well.
            if (size > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (size == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            raf = new RandomAccessFile(file, "r");
            channel = raf.getChannel();
            // load() asks the system to page the contents in now. The mapping stays usable after
            // the channel and file are closed below.
            map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size).load();
        } catch (Throwable th) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e2) {
                }
            }
            throw th;
        }
        try {
            channel.close();
        } catch (IOException e3) {
        }
        try {
            raf.close();
        } catch (IOException e4) {
        }
        return map;
    }

    public static ByteBuffer readToBuffer(InputStream is) throws IOException {
        byte[] bArr;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = cachedBuffer;
        // getAndSet(null) gives this call sole use of the array; a concurrent call finds null and
        // allocates its own.
        byte[] buffer = (byte[]) atomicReference.getAndSet(null);
        if (buffer == null) {
            bArr = new byte[16384];
        } else {
            bArr = buffer;
        }
        while (true) {
            int count = is.read(bArr);
            // read returns -1 only at end of stream; a read of 0 bytes just loops again.
            if (count >= 0) {
                bos.write(bArr, 0, count);
            } else {
                // Puts the array back for the next call. If another call put one back meanwhile,
                // only one of the two is kept.
                atomicReference.set(bArr);
                // Copies the collected bytes into a direct buffer of exactly that size and rewinds
                // it, so the result reads from 0 up to its limit.
                return rewind(ByteBuffer.allocateDirect(bos.toByteArray().length).put(bos.toByteArray()));
            }
        }
    }

    public static ByteBuffer rewind(ByteBuffer bb) {
        // Casting to Buffer calls the base-class position method. Compiled code then links the
        // same way whether or not ByteBuffer overrides position with a covariant return.
        return (ByteBuffer) ((Buffer) bb).position(0);
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Writing always starts at position 0 whatever the caller left there; the limit is not
        // changed.
        rewind(buffer);
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            // Mode "rw" creates the file if needed. The file is not truncated, so existing bytes
            // past the written length remain.
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            channel.write(buffer);
            // force(false) flushes the written content to storage but not the file's metadata.
            channel.force(false);
            channel.close();
            raf.close();
        } catch (Throwable th) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        // These closes follow the closes already done in the try block; a second close does
        // nothing and errors are ignored.
        try {
            channel.close();
        } catch (IOException e) {
        }
        try {
            raf.close();
        } catch (IOException e2) {
        }
    }
}
