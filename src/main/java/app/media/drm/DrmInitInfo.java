package app.media.drm;

import android.os.Parcel;

import androidx.media3.common.DrmInitData;

/**
 * media3's DrmInitData under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class DrmInitInfo {
  public final DrmInitData entry;

  public DrmInitInfo(Parcel parcel) {
    this.entry = DrmInitData.CREATOR.createFromParcel(parcel);
  }
}
