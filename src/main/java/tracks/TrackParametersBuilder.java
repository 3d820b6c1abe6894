package tracks;

import androidx.media3.common.TrackSelectionParameters;

import player.TrackOverride;

/**
 * media3's TrackSelectionParameters.Builder under the first commit's name (ViewClickListener kind 0): started from the
 * current parameters; setOverride is setOverrideForType.
 */
public class TrackParametersBuilder extends TrackSelectionParameters.Builder {

    public TrackParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
    }

    public TrackParametersBuilder setOverride(TrackOverride override) {
        setOverrideForType(override.override);
        return this;
    }
}
