package app.media.metadata.mp4;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

/** media3's SlowMotionData.Segment under the first commit's name (the speed divisor first, as AppearanceCreator passes it). */
public final class SlowMotionSegment {
  public final SlowMotionData.Segment entry;

  public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
    this.entry = new SlowMotionData.Segment(startTimeMs, endTimeMs, speedDivisor);
  }
}
