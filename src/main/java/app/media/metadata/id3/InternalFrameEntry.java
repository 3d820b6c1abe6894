package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.InternalFrame;

/**
 * media3's InternalFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class InternalFrameEntry {
  public final InternalFrame entry;

  public InternalFrameEntry(Parcel parcel) {
    this.entry = InternalFrame.CREATOR.createFromParcel(parcel);
  }
}
