/*
 * Feeds constant-size blocks from an ExtractorInput to a TrackOutput, buffering about a tenth of a
 * second before emitting each sample. The constructor checks format.c against the computed block
 * size and builds the track Format. writeBlock publishes the seek map and that Format, and
 * readFrom is then called repeatedly until it returns true; seek resets the timestamp base and the
 * counters.
 */
package app.media.writer;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import j2.WavFormat;

import java.io.IOException;

import app.coins.C_2;

public final class SampleWriter implements StreamPump {

  public final ExtractorOutput queue;
  public final TrackOutput sink;
  public final WavFormat format;
  public final Format buffer;
  public final int bufferSize;

  public long startPositionUs;
  public int bufferedBytes;
  public long blockCount;

  public SampleWriter(
      ExtractorOutput queue, TrackOutput sink, WavFormat format, String hint,
      int bitsPerChannel) throws ParserException {
    this.queue = queue;
    this.sink = sink;
    this.format = format;
    // Example: format.d 16 and format.a 2 give 16 * 2 / 8 = 4 bytes; with format.b 44100 that is
    // 176400 bytes per second, a bitrate of 1411200 and a bufferSize of 17640.
    int blockSize = format.d * format.a / Byte.SIZE;
    if (format.c != blockSize) {
      throw ParserException.createForMalformedContainer("Expected block size: " + blockSize + "; got: " + format.c, null);
    }
    int bytesPerSecond = blockSize * format.b;
    int bitrate = bytesPerSecond * Byte.SIZE;
    this.bufferSize = Math.max(blockSize, bytesPerSecond / 10);
    Format.Builder builder = new Format.Builder();
    builder.setSampleMimeType(hint);
    builder.setAverageBitrate(bitrate);
    builder.setPeakBitrate(bitrate);
    builder.setMaxInputSize(bufferSize);
    builder.setChannelCount(format.a);
    builder.setSampleRate(format.b);
    builder.setPcmEncoding(bitsPerChannel);
    this.buffer = builder.build();
  }

  @Override
  public void seek(long positionUs) {
    this.startPositionUs = positionUs;
    bufferedBytes = 0;
    blockCount = 0;
  }

  @Override
  public void writeBlock(int samplesPerBlock, long blocks) {
    // samplesPerBlock and blocks become the seek map's startTimeUs and endTimeUs, with 1 as its
    // bytesPerBlock.
    ConstantRateSeekMap seek = new ConstantRateSeekMap(format, 1, samplesPerBlock, blocks);
    queue.seekMap(seek);
    sink.format(buffer);
  }

  @Override
  public boolean readFrom(ExtractorInput input, long bytesToDecode) throws IOException {
    while (bytesToDecode > 0 && bufferedBytes < bufferSize) {
      int bytesToRead = (int) Math.min(bufferSize - bufferedBytes, bytesToDecode);
      int bytesRead = sink.sampleData(input, bytesToRead, true);
      // -1 marks the end of the input
      if (bytesRead == -1) {
        bytesToDecode = 0;
      } else {
        bufferedBytes += bytesRead;
        bytesToDecode -= bytesRead;
      }
    }
    int bytesPerBlock = format.c;
    int blocksToWrite = bufferedBytes / bytesPerBlock;
    if (blocksToWrite > 0) {
      long bufferedDurationUs = C_2.T(blockCount, 1000000L, format.b);
      long timeUs = startPositionUs + bufferedDurationUs;
      int writeOffset = blocksToWrite * bytesPerBlock;
      int unwrittenCount = bufferedBytes - writeOffset;
      // Flag 1 is C.BUFFER_FLAG_KEY_FRAME; the sample covers writeOffset bytes and the trailing
      // unwrittenCount bytes stay pending as the offset. Example: 17642 bytes buffered with a
      // format.c of 4 give 4410 blocks, a 17640-byte sample and 2 bytes carried over.
      sink.sampleMetadata(timeUs, 1, writeOffset, unwrittenCount, null);
      blockCount += blocksToWrite;
      bufferedBytes = unwrittenCount;
    }
    // Returns false when the buffer filled before the requested bytes were read, so the caller has
    // to call again.
    return bytesToDecode <= 0;
  }
}
