/*
 * Seek map for data made of equal-sized blocks: a time becomes a block index, kept within the
 * valid range and mapped to a position of startTimeUs plus index times format.c. getSeekPoints
 * returns one point when that point lands at or after the requested time or on the last block, and
 * otherwise that point and the next.
 */
package app.media.writer;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import j2.WavFormat;

import app.coins.C_2;

public final class ConstantRateSeekMap implements SeekMap {

  public final WavFormat format;
  public final int bytesPerBlock;
  public final long startTimeUs;
  public final long blockCount;
  public final long durationUs;

  public ConstantRateSeekMap(
      WavFormat format, int bytesPerBlock, long startTimeUs, long endTimeUs) {
    this.format = format;
    this.bytesPerBlock = bytesPerBlock;
    this.startTimeUs = startTimeUs;
    // Number of whole format.c-sized steps between startTimeUs and endTimeUs; integer division
    // drops any remainder.
    this.blockCount = (endTimeUs - startTimeUs) / format.c;
    this.durationUs = C_2.T(
        blockCount * (long) bytesPerBlock, 1000000L, format.b);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    int bytesPerBlock = this.bytesPerBlock;
    // Example: format.b of 8000, bytesPerBlock of 1 and timeUs of 1,000,500 give 8,004,000,000 /
    // 1,000,000, which is block 8004.
    long blockIndex = (format.b * timeUs) / (bytesPerBlock * 1000000L);
    // C_2.k is given the bounds 0 and blockCount - 1 for the index.
    long clampedBlockIndex = C_2.k(blockIndex, 0L, blockCount - 1);
    long clampedTimeUs = C_2.T(
        clampedBlockIndex * (long) bytesPerBlock,
        1000000L,
        format.b);
    long clampedPosition = startTimeUs + (clampedBlockIndex * format.c);
    SeekPoint seekPoint = new SeekPoint(clampedTimeUs, clampedPosition);
    if (clampedTimeUs >= timeUs || clampedBlockIndex == blockCount - 1) {
      return new SeekMap.SeekPoints(seekPoint, seekPoint);
    } else {
      long secondClampedBlockIndex = clampedBlockIndex + 1;
      long secondClampedTimeUs = C_2.T(
          secondClampedBlockIndex * (long) bytesPerBlock,
          1000000L,
          format.b);
      long secondClampedPosition = startTimeUs + (secondClampedBlockIndex * format.c);
      SeekPoint secondSeekPoint = new SeekPoint(secondClampedTimeUs, secondClampedPosition);
      return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
