/*
 * Microsecond span whose durationUs is fixed at construction as endUs minus startUs.
 */
package app.audio.output;

public final class TimeRange {
  public final long startUs;
  public final long endUs;
  public final long durationUs;

  public TimeRange(long startUs, long endUs) {
    this.startUs = startUs;
    this.endUs = endUs;
    durationUs = endUs - startUs;
  }
}
