/*
 * Immutable sticker record pairing a numeric id with a resource name; equality requires both to
 * match.
 */
package app.chat.models;

public final class Sticker {
  public final int stickerId;
  public final String resourceName;

  public Sticker(int stickerId, String resourceName) {
    eg.c_2.E(resourceName, "resource");
    this.stickerId = stickerId;
    this.resourceName = resourceName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Sticker)) {
      return false;
    } else {
      Sticker sticker = (Sticker)other;
      if (this.stickerId != sticker.stickerId) {
        return false;
      } else {
        if (!eg.c_2.v(this.resourceName, sticker.resourceName)) {
          return false;
        }

        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    int idHash = Integer.hashCode(this.stickerId);
    // Example: stickerId 2 hashes to 2, so the result is resourceName.hashCode() + 62.
    return this.resourceName.hashCode() + idHash * 31;
  }

  @Override
  public final String toString() {
    int id = this.stickerId;
    String resource = this.resourceName;
    // The output labels the fields id and resource rather than using the field names.
    return "Sticker(id=" + id + ", resource=" + resource + ")";
  }
}
