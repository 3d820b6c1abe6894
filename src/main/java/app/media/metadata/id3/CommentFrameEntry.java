package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.CommentFrame;

/**
 * media3's CommentFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class CommentFrameEntry {
  public final CommentFrame entry;

  public CommentFrameEntry(Parcel parcel) {
    this.entry = CommentFrame.CREATOR.createFromParcel(parcel);
  }
}
