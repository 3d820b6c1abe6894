package app.media.metadata.mp4;

import android.os.Parcel;

import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;

/**
 * media3's SmtaMetadataEntry under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class SmtaEntry {
  public final SmtaMetadataEntry entry;

  public SmtaEntry(Parcel parcel) {
    this.entry = SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
  }
}
