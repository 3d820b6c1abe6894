package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.ApicFrame;

/**
 * media3's ApicFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class ApicFrameEntry {
  public final ApicFrame entry;

  public ApicFrameEntry(Parcel parcel) {
    this.entry = ApicFrame.CREATOR.createFromParcel(parcel);
  }
}
