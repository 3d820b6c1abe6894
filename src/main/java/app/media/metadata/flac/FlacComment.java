package app.media.metadata.flac;

import android.os.Parcel;

import androidx.media3.extractor.metadata.vorbis.VorbisComment;

/**
 * media3's VorbisComment under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class FlacComment {
  public final VorbisComment entry;

  public FlacComment(Parcel parcel) {
    this.entry = VorbisComment.CREATOR.createFromParcel(parcel);
  }
}
