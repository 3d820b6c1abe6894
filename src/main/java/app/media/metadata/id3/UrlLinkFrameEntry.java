package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.UrlLinkFrame;

/**
 * media3's UrlLinkFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class UrlLinkFrameEntry {
  public final UrlLinkFrame entry;

  public UrlLinkFrameEntry(Parcel parcel) {
    this.entry = UrlLinkFrame.CREATOR.createFromParcel(parcel);
  }
}
