package app.tracks;

import android.os.Bundle;

/** The values of a TrackSelectionParameters read from a Bundle. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class TrackSelectionBuilder {
    public final Bundle values;

    public TrackSelectionBuilder(Bundle bundle) {
        this.values = new Bundle(bundle);
    }
}
