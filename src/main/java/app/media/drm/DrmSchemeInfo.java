package app.media.drm;

import android.os.Parcel;

import androidx.media3.common.DrmInitData;

/**
 * media3's DrmInitData.SchemeData under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class DrmSchemeInfo {
  public final DrmInitData.SchemeData entry;

  public DrmSchemeInfo(Parcel parcel) {
    this.entry = DrmInitData.SchemeData.CREATOR.createFromParcel(parcel);
  }
}
