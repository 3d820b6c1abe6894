package tracks;

import androidx.media3.common.TrackSelectionParameters;

/**
 * media3's TrackSelectionParameters under the name the first commit's media3-ui copy (ViewClickListener kind 0) gives
 * them: the served parameters, built from a TrackParametersBuilder.
 */
public class TrackParameters extends TrackSelectionParameters {

    public TrackParameters(TrackParametersBuilder builder) {
        super(builder);
    }
}
