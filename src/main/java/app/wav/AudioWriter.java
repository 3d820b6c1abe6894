package app.wav;

import android.os.ParcelUuid;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.List;

import app.audio.SimpleAudioSamplesHolder;
import app.encoder.PacketSink;
import app.encoder.SourceParam;

/**
 * Missing from the first commit, written from its callers (RecordSession makes it over the PiP layers'
 * sources and the WAV path; RenderThread takes it as the sources' sink and, when the recording stops, writes the
 * 44-byte header over the first bytes (PCM, 2 channels, 48 kHz, 16 bits) and closes the file): the samples that the
 * given sources deliver, appended after room for the header.
 */
public final class AudioWriter implements PacketSink {
    public final List sources;
    public final Object file;
    public volatile boolean closed;

    public AudioWriter(List sources, String path) {
        this.sources = sources;
        try {
            RandomAccessFile out = new RandomAccessFile(path, "rw");
            out.setLength(0);
            out.write(new byte[44]);
            this.file = out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void deliver(ParcelUuid uuid, SimpleAudioSamplesHolder frame) {
        if (closed) {
            return;
        }
        for (Object source : sources) {
            if (((SourceParam) source).uuid.equals(uuid)) {
                ByteBuffer buffer = frame.getBuffer().duplicate();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                try {
                    ((RandomAccessFile) file).write(bytes);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return;
            }
        }
    }

    /** Little-endian, as a WAV header holds it. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }
}
