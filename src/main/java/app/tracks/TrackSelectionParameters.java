package app.tracks;

import android.os.Bundle;

import app.media.Bundleable;

/** Track selection values as a restored value (TypedDelegate's default). Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(new TrackSelectionBuilder(new Bundle()));

    public final Bundle values;

    public TrackSelectionParameters(TrackSelectionBuilder builder) {
        this.values = builder.values;
    }
}
