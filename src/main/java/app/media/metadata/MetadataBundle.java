package app.media.metadata;

import android.os.Parcel;

import androidx.media3.common.Metadata;

/**
 * media3's Metadata under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class MetadataBundle {
  public final Metadata entry;

  public MetadataBundle(Parcel parcel) {
    this.entry = Metadata.CREATOR.createFromParcel(parcel);
  }
}
