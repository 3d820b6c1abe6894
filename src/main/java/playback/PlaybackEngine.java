package playback;

import androidx.media3.common.Player;

import tracks.TrackParameters;

/**
 * The player as the first commit's media3-ui copy (ViewClickListener kind 0) replaces its track selection: media3's
 * Player whose current parameters are of the copy's TrackParameters.
 */
public interface PlaybackEngine extends Player {
    @Override
    TrackParameters getTrackSelectionParameters();
}
