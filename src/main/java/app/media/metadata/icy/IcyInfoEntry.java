package app.media.metadata.icy;

import android.os.Parcel;

import androidx.media3.extractor.metadata.icy.IcyInfo;

/**
 * media3's IcyInfo under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class IcyInfoEntry {
  public final IcyInfo entry;

  public IcyInfoEntry(Parcel parcel) {
    this.entry = IcyInfo.CREATOR.createFromParcel(parcel);
  }
}
