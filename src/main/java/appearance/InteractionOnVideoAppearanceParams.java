/*
 * Immutable appearance for an on-video interaction: a Background plus three colour ints. It is
 * parcelled as the background followed by hintTextColor, textColor and answerBgColor, and read
 * back by AppearanceCreator type 1 in that same order. equals and hashCode cover the same four
 * fields, so equal instances hash alike. The pager adapter reads bgType to colour its swatches.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionOnVideoAppearanceParams implements Parcelable {

  /**
   * Type 1 of the shared creator reads the fields back in the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<InteractionOnVideoAppearanceParams> CREATOR = new AppearanceCreator(1);
  public final Background bgType;
  public final int hintTextColor;
  public final int textColor;
  public final int answerBgColor;

  public InteractionOnVideoAppearanceParams(Background bgType, int hintTextColor, int textColor, int answerBgColor) {
    // bgType must not be null; the hash and the pager both dereference it.
    Intrinsics.checkNotNullParameter(bgType, "bgType");
    this.bgType = bgType;
    this.hintTextColor = hintTextColor;
    this.textColor = textColor;
    this.answerBgColor = answerBgColor;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InteractionOnVideoAppearanceParams)) {
      return false;
    }
    InteractionOnVideoAppearanceParams other = (InteractionOnVideoAppearanceParams) obj;
    if (!Intrinsics.areEqual(this.bgType, other.bgType)) {
      return false;
    }
    if (this.hintTextColor != other.hintTextColor) {
      return false;
    }
    if (this.textColor != other.textColor) {
      return false;
    }
    return this.answerBgColor == other.answerBgColor;
  }

  public int hashCode() {
    // The hash folds bgType, hintTextColor, textColor and answerBgColor in field order with
    // multiplier 31, the same fields equals compares.
    return Integer.hashCode(this.answerBgColor) + CastAndTextUtils.mixIntHash(this.textColor,
        CastAndTextUtils.mixIntHash(this.hintTextColor, this.bgType.hashCode() * 31, 31), 31);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("InteractionOnVideoAppearanceParams(bgType=");
    builder.append(this.bgType);
    builder.append(", hintTextColor=");
    builder.append(this.hintTextColor);
    builder.append(", textColor=");
    builder.append(this.textColor);
    builder.append(", answerBgColor=");
    return StringBuilderUtils.appendIntAndFinish(builder, this.answerBgColor, ')');
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // writeParcelable stores the background's class along with its data, so the reader can restore
    // either a Gradient or a Solid.
    parcel.writeParcelable(this.bgType, flags);
    parcel.writeInt(this.hintTextColor);
    parcel.writeInt(this.textColor);
    parcel.writeInt(this.answerBgColor);
  }

  // The names the quiz and question views (Kotlin) read these by (written from their callers).
  public final Background getBackground() {
    // Same object as bgType, under the name the Kotlin views use.
    return bgType;
  }

  public final int getHintColor() {
    return hintTextColor;
  }

  public final int getAnswerColor() {
    return answerBgColor;
  }
}
