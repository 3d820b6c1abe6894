/*
 * Forwards a video size change or a player error into the view model's chatState, picked by kind;
 * kind 0 expects a Size, any other kind a StreamError, and the argument is cast accordingly.
 */
package app.live.join;

import android.util.Size;

import playback2.PlayerErrorState;
import playback2.SizeChangedState;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import app.error.StreamError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoSizeChangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final LiveStreamsViewModel viewModel;

    public VideoSizeChangeHandler(LiveStreamsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Size videoSizeState = (Size) p1;
                viewModel.chatState.setValue(new SizeChangedState(videoSizeState));
                break;
            default:
                StreamError exception = (StreamError) p1;
                // Only the error's cause is kept in PlayerErrorState; a null argument throws
                // NullPointerException when cause is read.
                viewModel.chatState.setValue(new PlayerErrorState(exception.cause));
                break;
        }
        return unit;
    }
}
