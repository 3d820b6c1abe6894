package app.media.metadata.id3;

import android.os.Parcel;

import androidx.media3.extractor.metadata.id3.MlltFrame;

/**
 * media3's MlltFrame under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class MlltFrameEntry {
  public final MlltFrame entry;

  public MlltFrameEntry(Parcel parcel) {
    this.entry = MlltFrame.CREATOR.createFromParcel(parcel);
  }
}
