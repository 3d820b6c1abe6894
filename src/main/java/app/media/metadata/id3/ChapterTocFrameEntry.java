package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.ChapterTocFrame;

/**
 * media3's ChapterTocFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class ChapterTocFrameEntry {
  public final ChapterTocFrame entry;

  public ChapterTocFrameEntry(Parcel parcel) {
    this.entry = ChapterTocFrame.CREATOR.createFromParcel(parcel);
  }
}
