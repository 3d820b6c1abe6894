/*
 * Single-colour Background holding one colour resource id, parcelled as a single int and read back
 * by AppearanceCreator type 0.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Solid extends Background {

  /**
   * Type 0 of the shared creator reads back the single int that writeToParcel writes.
   */
  public static final Parcelable.Creator<Solid> CREATOR = new AppearanceCreator(0);
  public final int colorResId;

  public Solid(int colorResId) {
    this.colorResId = colorResId;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Solid)) {
      return false;
    }
    return this.colorResId == ((Solid) obj).colorResId;
  }

  public int hashCode() {
    // The hash is the id itself, which matches equals comparing only colorResId.
    return Integer.hashCode(this.colorResId);
  }

  public String toString() {
    return StringBuilderUtils.appendIntAndFinish(new StringBuilder("Solid(colorResId="), this.colorResId, ')');
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeInt(this.colorResId);
  }

  // The name the quiz and question views (Kotlin) read it by (written from their callers).
  public final int getColor() {
    // Returns the resource id, not a resolved colour; the pager resolves it before drawing.
    return colorResId;
  }
}
