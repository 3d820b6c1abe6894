package app.media.metadata.mp4;

import java.util.List;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

/** media3's SlowMotionData under the first commit's name: the segments that AppearanceCreator reads from a parcel. */
public final class SlowMotionEntry {
  public final SlowMotionData entry;

  @SuppressWarnings("unchecked")
  public SlowMotionEntry(List segments) {
    this.entry = new SlowMotionData((List<SlowMotionData.Segment>) segments);
  }
}
