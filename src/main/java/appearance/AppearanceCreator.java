package appearance;

import android.os.Parcel;
import android.os.Parcelable;

import app.trimmer.PipVolumeParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * The smallest form of the first commit's AppearanceCreator (pending/…/appearance/AppearanceCreator.java)
 * that its callers need: they make it only with types 0 to 2 (Solid, InteractionOnVideoAppearanceParams,
 * PipVolumeParams), whose cases are the first commit's. Its other cases build media and image-crop
 * library types that no file of the tree holds; the first-commit file replaces this one when they exist.
 */
public final class AppearanceCreator implements Parcelable.Creator {

  // Selects which parcelable type this creator builds
  public final int type;

  public AppearanceCreator(int type) {
    this.type = type;
  }

  public final Object createFromParcel(Parcel parcel) {
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int, matching Solid.writeToParcel.
        return new Solid(parcel.readInt());
      case 1:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The background comes first, then hint, text and answer-background colors, as
        // InteractionOnVideoAppearanceParams writes them. The cast fails for any other Parcelable
        // type.
        Parcelable background = parcel.readParcelable(InteractionOnVideoAppearanceParams.class.getClassLoader());
        return new InteractionOnVideoAppearanceParams((Background) background,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt());
      case 2:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int firstInt = parcel.readInt();
        // Booleans travel as ints where any nonzero value means true. They are read interleaved
        // with the ints but passed to the constructor after both ints.
        boolean firstFlag = parcel.readInt() != 0;
        int secondInt = parcel.readInt();
        boolean secondFlag = parcel.readInt() != 0;
        return new PipVolumeParams(firstInt, secondInt, firstFlag, secondFlag);
      default:
        throw new IllegalArgumentException("no parcelable type " + this.type);
    }
  }

  public final Object[] newArray(int i) {
    switch (type) {
      case 0:
        return new Solid[i];
      case 1:
        return new InteractionOnVideoAppearanceParams[i];
      case 2:
        return new PipVolumeParams[i];
      default:
        throw new IllegalArgumentException("no parcelable type " + this.type);
    }
  }
}
