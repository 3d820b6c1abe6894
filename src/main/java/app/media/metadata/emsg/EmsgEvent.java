package app.media.metadata.emsg;

import android.os.Parcel;

import androidx.media3.extractor.metadata.emsg.EventMessage;

/**
 * media3's EventMessage under the first commit's name, as appearance.AppearanceCreator builds it from a parcel: media3
 * keeps its Parcel constructor package-private, so it is read through the served CREATOR.
 */
public final class EmsgEvent {
  public final EventMessage entry;

  public EmsgEvent(Parcel parcel) {
    this.entry = EventMessage.CREATOR.createFromParcel(parcel);
  }
}
