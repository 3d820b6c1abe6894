package app.autocut2;

import java.util.List;

/**
 * Missing from the first commit, written from its caller (EditorViewCallback kind 6): the auto-cut music row once
 * loaded, its tracks as the overlay's music list shows them.
 */
public final class AutoCutMusicLoaded extends AutoCutState {
    public final List<AutoCutTrackWithState> music;

    public AutoCutMusicLoaded(List<AutoCutTrackWithState> music) {
        this.music = music;
    }
}
