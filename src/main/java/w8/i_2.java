package w8;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

/** media3's AdaptiveTrackSelection.Factory under an invented name (written from app.music.VideoTimelinePlayer). */
public final class i_2 extends AdaptiveTrackSelection.Factory {
}
