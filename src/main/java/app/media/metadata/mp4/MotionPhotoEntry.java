package app.media.metadata.mp4;

import android.os.Parcel;

import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

/**
 * media3's MotionPhotoMetadata under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class MotionPhotoEntry {
  public final MotionPhotoMetadata entry;

  public MotionPhotoEntry(Parcel parcel) {
    this.entry = MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
  }
}
