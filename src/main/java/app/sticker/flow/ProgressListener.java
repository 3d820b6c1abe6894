/*
 * Forwards playback progress to a target chosen by kind. Kind 0 posts to a TimelineBaseViewModel's
 * timelinePosition, 2 posts to an EditorViewModel's player position and 1 drops the value. Any
 * other kind sends it through a VideoTrimmerViewModel's uiHandler. The target is cast on each
 * call, so kind must match the object passed in.
 */
package app.sticker.flow;

import android.os.Handler;
import android.os.Message;

import app.editor.EditorViewModel;
import app.editor5.EffectsUtils;
import app.effects.event.PlaybackCallback;
import app.trimmer.VideoTrimmerViewModel;

public final class ProgressListener implements PlaybackCallback {
    public final int kind;
    public final EffectsUtils target;

    public ProgressListener(EffectsUtils target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(int value) {
        int kind = this.kind;
        EffectsUtils target = this.target;
        switch (kind) {
            case 0:
                ((TimelineBaseViewModel)target).timelinePosition.postValue(value);
                break;
            case 1:
                break;
            case 2:
                ((EditorViewModel)target).getPlayerPosition().postValue(value);
                break;
            default:
                VideoTrimmerViewModel typed = (VideoTrimmerViewModel)target;
                Handler handler = typed.uiHandler;
                // Pending callbacks and messages are cleared first, so only the latest value waits
                // in the queue; the value travels as arg1 of a message whose what is 0.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessage(Message.obtain(handler, 0, value, 0));
                break;
        }
    }
}
