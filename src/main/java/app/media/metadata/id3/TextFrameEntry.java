package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;

/**
 * media3's TextInformationFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class TextFrameEntry {
  public final TextInformationFrame entry;

  public TextFrameEntry(Parcel parcel) {
    this.entry = TextInformationFrame.CREATOR.createFromParcel(parcel);
  }
}
