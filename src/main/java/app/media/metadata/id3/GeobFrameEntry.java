package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.GeobFrame;

/**
 * media3's GeobFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class GeobFrameEntry {
  public final GeobFrame entry;

  public GeobFrameEntry(Parcel parcel) {
    this.entry = GeobFrame.CREATOR.createFromParcel(parcel);
  }
}
