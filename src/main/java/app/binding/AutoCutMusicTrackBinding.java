/*
 * Holds the views of one music-track row. bind wraps an inflated row, and the private constructor
 * looks up each child view once, by id, under the row's root, so the adapter and holder can read
 * the fields directly instead of searching again each time a row is bound. Only bind creates
 * instances.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an auto-cut music track's row (layout auto_cut_music_track), nowhere in the first commit: written
 * from its callers AutoCutMusicTrackAdapter and AutoCutMusicTrackHolder (cover, title, artist, play/stop, and the
 * download's marks).
 */
public final class AutoCutMusicTrackBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView trackCover;
    public final TextView trackTitle;
    public final TextView trackArtist;
    public final ImageView playStopView;
    public final View trackAccept;
    public final View trackProgress;

    private AutoCutMusicTrackBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the inflated layout lacks an id, so a missing view leaves
        // its field null.
        this.trackCover = rootView.findViewById(com.app.ellatro.R.id.trackCover);
        this.trackTitle = rootView.findViewById(com.app.ellatro.R.id.trackTitle);
        this.trackArtist = rootView.findViewById(com.app.ellatro.R.id.trackArtist);
        this.playStopView = rootView.findViewById(com.app.ellatro.R.id.playStopView);
        this.trackAccept = rootView.findViewById(com.app.ellatro.R.id.trackAccept);
        this.trackProgress = rootView.findViewById(com.app.ellatro.R.id.trackProgress);
    }

    @NonNull
    public static AutoCutMusicTrackBinding bind(@NonNull View rootView) {
        return new AutoCutMusicTrackBinding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
