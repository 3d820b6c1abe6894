package app.playback2;

import androidx.annotation.NonNull;

import app.media.trim.DecodeEvent;
import app.media.trim.VideoDecoderWorker;
import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a message to draw a video frame.
 * 
 * @param worker The worker that decoded this frame
 * @param data The decode event containing the frame data
 * @param presentationTimeUs Initial presentation time in microseconds
 */
public final class SendDrawFrame extends DrawFrame {

  /**
   * Both fields are non-null and stored as given; equals and hashCode depend on them.
   */
  public final VideoDecoderWorker worker;
  public final DecodeEvent data;
  
  /**
   * Initial presentation time when this frame was created.
   */
  public final long presentationTimeUs;
  
  public SendDrawFrame(
      @NonNull VideoDecoderWorker worker,
      @NonNull DecodeEvent data,
      long presentationTimeUs) {
    this.worker = worker;
    this.data = data;
    this.presentationTimeUs = presentationTimeUs;
  }

  @NonNull
  @Override
  public final DecodeEvent getData() {
    return data;
  }

  @NonNull
  @Override
  public final VideoDecoderWorker getWorker() {
    return worker;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SendDrawFrame)) {
      return false;
    }
    SendDrawFrame other = (SendDrawFrame) o;
    if (!Intrinsics.areEqual(this.worker, other.worker)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.data, other.data)) {
      return false;
    }
    // The timestamp is part of equality, so the same worker and event at two times are different
    // frames.
    return this.presentationTimeUs == other.presentationTimeUs;
  }

  @Override
  public final int hashCode() {
    // Fields fold in with factor 31: worker id 1, data hash 2 and time 3 give (2 + 31) * 31 + 3 =
    // 1026.
    int workerHash = Integer.hashCode(worker.workerId) * 31;
    int dataHash = (data.hashCode() + workerHash) * 31;
    return Long.hashCode(presentationTimeUs) + dataHash;
  }

  @Override
  public final String toString() {
    // The timestamp is printed under the label initialPresentationTimeUs.
    return StringBuilderUtils.finishWithLong(new StringBuilder("SendDrawFrame(worker=").append(worker)
        .append(", data=").append(data).append(", initialPresentationTimeUs="), presentationTimeUs, ')');
  }
}
