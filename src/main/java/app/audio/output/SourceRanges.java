/*
 * Shared per-track timing record: the context for opening media, start offsets in milliseconds and
 * microsecond TimeRanges, both lists empty until assigned.
 */
package app.audio.output;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SourceRanges {
  public final Context context;
  public List offsetsMs;
  public List<TimeRange> ranges;

  public SourceRanges(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    ranges = offsetsMs = EmptyList.INSTANCE;
  }
}
