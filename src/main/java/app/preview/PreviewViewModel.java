package app.preview;

import androidx.lifecycle.ViewModel;

import gallery.MediaDatabaseHolder;

/**
 * Holds the player wrapper and the preview handler for the preview screen. Both are required and
 * are checked for null when constructed.
 */
public final class PreviewViewModel extends ViewModel {

    public final MediaDatabaseHolder videoPlayer;

    public final PreviewHandler previewHandler;

    /** Missing from the first commit, written from its caller (EffectPreviewFragment.onDestroy): whether the preview's player is in use. */
    public final PlayerState playerState = new PlayerState();

    public static final class PlayerState {
        public boolean isActive = true;
    }

    public PreviewViewModel(MediaDatabaseHolder playerWrapper, PreviewHandler previewHandler) {
        eg.c_2.E(playerWrapper, "videoPlayer");
        eg.c_2.E(previewHandler, "previewHandler");
        this.videoPlayer = playerWrapper;
        this.previewHandler = previewHandler;
    }

}
