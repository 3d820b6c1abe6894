package app.sticker.flow;

import app.editor.EditorViewModel;
import app.editor5.EffectsUtils;
import app.effects.event.PlaybackCallback;

/**
 * Minimal form of the pending ProgressListener (pending/.../app/sticker/flow/ProgressListener.java): the cases of the
 * cover's and the editor's players (1: the cover ignores progress; 2: the editor's player position); the others
 * (0 the pending TimelineBaseViewModel's, the trimmer's) throw until their view models are in.
 */
public final class ProgressListener implements PlaybackCallback {
    public final int kind;
    public final EffectsUtils target;

    public ProgressListener(EffectsUtils target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(int value) {
        switch (kind) {
            case 0:
                ((TimelineBaseViewModel) target).timelinePosition.postValue(value);
                break;
            // Progress is ignored for kind 1.
            case 1:
                break;
            case 2:
                ((EditorViewModel) target).getPlayerPosition().postValue(value);
                break;
            default:
                throw new UnsupportedOperationException("ProgressListener kind " + kind);
        }
    }
}
