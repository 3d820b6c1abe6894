package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.ChapterFrame;

/**
 * media3's ChapterFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class ChapterFrameEntry {
  public final ChapterFrame entry;

  public ChapterFrameEntry(Parcel parcel) {
    this.entry = ChapterFrame.CREATOR.createFromParcel(parcel);
  }
}
