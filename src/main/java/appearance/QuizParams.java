/*
 * Holds one quiz option: a fixed id plus editable text and selected and placeholder flags. The
 * constructor's mask can force either flag to false. equals and hashCode cover all four fields, so
 * changing text or a flag changes both results, and an instance should not be mutated while it
 * serves as a hash key.
 */
package appearance;

import app.collect.CastAndTextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QuizParams {

  public final long id;
  public String text;
  public boolean isSelected;
  public boolean isPlaceholder;

  /**
   * Only mask bits 4 and 8 are read; other bits have no effect.
   */
  public QuizParams(
      long id,
      String text,
      boolean isSelected,
      boolean isPlaceholder,
      int mask) {
    // Bits 4 and 8 of the mask reset the flags to their default value
    isSelected = (mask & 4) != 0 ? false : isSelected;
    // For example, mask 12 clears both flags, while mask 4 clears only isSelected and keeps the
    // given isPlaceholder.
    isPlaceholder = (mask & 8) != 0 ? false : isPlaceholder;
    // Text must be non-null; hashCode calls text.hashCode directly.
    Intrinsics.checkNotNullParameter(text, "text");
    this.id = id;
    this.text = text;
    this.isSelected = isSelected;
    this.isPlaceholder = isPlaceholder;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QuizParams)) {
      return false;
    }
    QuizParams otherParams = (QuizParams) other;
    if (this.id != otherParams.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.text, otherParams.text)) {
      return false;
    }
    if (this.isSelected != otherParams.isSelected) {
      return false;
    }
    return this.isPlaceholder == otherParams.isPlaceholder;
  }

  public int hashCode() {
    // Each field is added and the running total multiplied by 31, with each flag counting as 1 or
    // 0, so flipping isPlaceholder changes the hash by exactly 1.
    int idHash = Long.hashCode(this.id) * 31;
    int textHash = (this.text.hashCode() + idHash) * 31;
    int selected = this.isSelected ? 1 : 0;
    int selectedHash = (textHash + selected) * 31;
    int placeholder = this.isPlaceholder ? 1 : 0;
    return selectedHash + placeholder;
  }

  public String toString() {
    StringBuilder value = new StringBuilder("QuizParams(id=");
    value.append(this.id);
    value.append(", text=");
    value.append(this.text);
    value.append(", isSelected=");
    value.append(this.isSelected);
    value.append(", isPlaceholder=");
    return CastAndTextUtils.appendBooleanAndFinish(value, this.isPlaceholder, ')');
  }
}
