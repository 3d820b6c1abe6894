package app.media.metadata.icy;

import android.os.Parcel;

import androidx.media3.extractor.metadata.icy.IcyHeaders;

/**
 * media3's IcyHeaders under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class IcyHeadersEntry {
  public final IcyHeaders entry;

  public IcyHeadersEntry(Parcel parcel) {
    this.entry = IcyHeaders.CREATOR.createFromParcel(parcel);
  }
}
