package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.PrivFrame;

/**
 * media3's PrivFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class PrivFrameEntry {
  public final PrivFrame entry;

  public PrivFrameEntry(Parcel parcel) {
    this.entry = PrivFrame.CREATOR.createFromParcel(parcel);
  }
}
