package app.media.writer;

import O2.B_2;
import O2.q_2;
import O2.r_2;

import j2.U;
import j2.l_2;
import j2.u_2;
import j2.v_2;

import java.io.IOException;

import app.coins.C_2;

public final class SampleWriter implements StreamPump {

  public final r_2 queue;
  public final B_2 sink;
  public final l_2 format;
  public final v_2 buffer;
  public final int bufferSize;

  public long startPositionUs;
  public int bufferedBytes;
  public long blockCount;

  public SampleWriter(
      r_2 queue, B_2 sink, l_2 format, String hint,
      int bitsPerChannel) throws U {
    this.queue = queue;
    this.sink = sink;
    this.format = format;
    // Bytes per block are format.d times format.a over 8; for example, 2 and 16 give 4.
    int blockSize = format.d * format.a / Byte.SIZE;
    // The format's own block size must match this product, or construction fails with U.
    if (format.c != blockSize) {
      throw U.a("Expected block size: " + blockSize + "; got: " + format.c, null);
    }
    int bytesPerSecond = blockSize * format.b;
    int bitrate = bytesPerSecond * Byte.SIZE;
    // Buffer holds about a tenth of a second but never less than one block; 4-byte blocks at 44100
    // per second give 176400 / 10 = 17640 bytes.
    this.bufferSize = Math.max(blockSize, bytesPerSecond / 10);
    u_2 builder = new u_2();
    builder.k = hint;
    builder.f = bitrate;
    builder.g = bitrate;
    builder.l = bufferSize;
    builder.x = format.a;
    builder.y = format.b;
    builder.z = bitsPerChannel;
    this.buffer = new v_2(builder);
  }

  @Override
  public void seek(long positionUs) {
    // Drops any buffered partial block and restarts block timing from positionUs.
    this.startPositionUs = positionUs;
    bufferedBytes = 0;
    blockCount = 0;
  }

  @Override
  public void writeBlock(int samplesPerBlock, long blocks) {
    ConstantRateSeekMap seek = new ConstantRateSeekMap(format, 1, samplesPerBlock, blocks);
    queue.d(seek);
    sink.b(buffer);
  }

  @Override
  public boolean readFrom(q_2 input, long bytesToDecode) throws IOException {
    // Fill until the buffer is full, the requested bytes run out, or input ends.
    while (bytesToDecode > 0 && bufferedBytes < bufferSize) {
      int bytesToRead = (int) Math.min(bufferSize - bufferedBytes, bytesToDecode);
      int bytesRead = sink.e(input, bytesToRead, true);
      // -1 marks the end of the input
      if (bytesRead == -1) {
        bytesToDecode = 0;
      } else {
        bufferedBytes += bytesRead;
        bytesToDecode -= bytesRead;
      }
    }
    int bytesPerBlock = format.c;
    // Only whole blocks are written; leftover bytes stay buffered for the next call.
    int blocksToWrite = bufferedBytes / bytesPerBlock;
    if (blocksToWrite > 0) {
      // Time comes from the count of blocks already written, so it does not drift across calls.
      long bufferedDurationUs = C_2.T(blockCount, 1000000L, format.b);
      long timeUs = startPositionUs + bufferedDurationUs;
      int writeOffset = blocksToWrite * bytesPerBlock;
      int unwrittenCount = bufferedBytes - writeOffset;
      sink.c(timeUs, 1, writeOffset, unwrittenCount, null);
      blockCount += blocksToWrite;
      bufferedBytes = unwrittenCount;
    }
    return bytesToDecode <= 0;
  }
}
