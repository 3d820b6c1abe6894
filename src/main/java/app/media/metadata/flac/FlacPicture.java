package app.media.metadata.flac;

import android.os.Parcel;

import androidx.media3.extractor.metadata.flac.PictureFrame;

/**
 * media3's PictureFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class FlacPicture {
  public final PictureFrame entry;

  public FlacPicture(Parcel parcel) {
    this.entry = PictureFrame.CREATOR.createFromParcel(parcel);
  }
}
