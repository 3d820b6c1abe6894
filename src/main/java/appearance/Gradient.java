/*
 * Background with a start and an end colour resource id, parcelled as two ints in that order.
 * Value equality and the hash cover both ids, so two gradients with the same ids compare equal.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Gradient extends Background {

  /**
   * This creator must read the two ints in the order writeToParcel writes them: start first, then
   * end.
   */
  public static final Parcelable.Creator<Gradient> CREATOR = new MediaParcelCreator(29);
  public final int startColorResId;
  public final int endColorResId;

  public Gradient(int startColorResId, int endColorResId) {
    this.startColorResId = startColorResId;
    this.endColorResId = endColorResId;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Gradient)) {
      return false;
    }
    Gradient other = (Gradient) obj;
    if (this.startColorResId != other.startColorResId) {
      return false;
    }
    return this.endColorResId == other.endColorResId;
  }

  public int hashCode() {
    // For example, start 2 and end 3 give 3 + 2 * 31 = 65; swapping the ids gives 2 + 93 = 95, so
    // order matters.
    return Integer.hashCode(this.endColorResId) + (Integer.hashCode(this.startColorResId) * 31);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("Gradient(startColorResId=");
    builder.append(this.startColorResId);
    builder.append(", endColorResId=");
    return StringBuilderUtils.appendIntAndFinish(builder, this.endColorResId, ')');
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeInt(this.startColorResId);
    parcel.writeInt(this.endColorResId);
  }

  // The names the quiz and question views (Kotlin) read these by (written from their callers).
  public final int getStartColor() {
    // Returns the resource id, not a resolved colour; callers resolve it, as the pager does with
    // ContextCompat.getColor.
    return startColorResId;
  }

  public final int getEndColor() {
    return endColorResId;
  }
}
