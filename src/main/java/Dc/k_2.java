package Dc;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** media3's DefaultTrackSelector under an invented name (written from app.music.VideoTimelinePlayer). */
public final class k_2 extends DefaultTrackSelector {
    public k_2(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }
}
