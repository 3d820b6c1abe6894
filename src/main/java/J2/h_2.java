package J2;

import androidx.media3.common.TrackSelectionParameters;

/**
 * media3's TrackSelectionParameters.Builder under R8's name (ClickListener kinds 0 and 2): a clearOverridesOfType, h
 * setTrackTypeDisabled(type, false), u the ignored text selection flags (a field there, applied when built).
 */
public final class h_2 {
    private final TrackSelectionParameters.Builder builder;
    public int u;

    public h_2(i_2 parameters) {
        this.builder = parameters.params.buildUpon();
        this.u = parameters.params.ignoredTextSelectionFlags;
    }

    public h_2 a(int trackType) {
        this.builder.clearOverridesOfType(trackType);
        return this;
    }

    public h_2 h(int trackType) {
        this.builder.setTrackTypeDisabled(trackType, false);
        return this;
    }

    TrackSelectionParameters build() {
        return this.builder.setIgnoredTextSelectionFlags(this.u).build();
    }
}
