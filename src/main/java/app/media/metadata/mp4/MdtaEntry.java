package app.media.metadata.mp4;

import android.os.Parcel;

import androidx.media3.container.MdtaMetadataEntry;

/**
 * media3's MdtaMetadataEntry under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class MdtaEntry {
  public final MdtaMetadataEntry entry;

  public MdtaEntry(Parcel parcel) {
    this.entry = MdtaMetadataEntry.CREATOR.createFromParcel(parcel);
  }
}
