package app.audio2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Written from its caller (VoiceRecordCoroutine, whose first commit calls it under an invented name): the recorder's
 * 16-bit PCM samples written as a WAV file with the given channel count and sample rate (the file's folder made).
 */
public final class WavWriter {
    private WavWriter() {
    }

    public static void write(int channels, int sampleRate, File file, byte[] pcm) {
        int byteRate = sampleRate * channels * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + pcm.length).put(new byte[]{'W', 'A', 'V', 'E'});
        header.put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(byteRate).putShort((short) (channels * 2)).putShort((short) 16);
        header.put(new byte[]{'d', 'a', 't', 'a'}).putInt(pcm.length);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
