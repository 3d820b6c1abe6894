package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.BinaryFrame;

/**
 * media3's BinaryFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class BinaryFrameEntry {
  public final BinaryFrame entry;

  public BinaryFrameEntry(Parcel parcel) {
    this.entry = BinaryFrame.CREATOR.createFromParcel(parcel);
  }
}
