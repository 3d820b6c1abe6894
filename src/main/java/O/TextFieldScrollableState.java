package O;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The text field's wrapped scrollable state (HeaderItemRenderer kind 2, written from it): the drag state's scrolling,
 * with forward and backward answered by the scroller's offset against its maximum.
 */
public final class TextFieldScrollableState implements ScrollableState {
    public final ScrollableState state;
    public final TextFieldScrollerPosition position;

    public TextFieldScrollableState(ScrollableState state, TextFieldScrollerPosition position) {
        this.state = state;
        this.position = position;
    }

    @Override
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return state.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return state.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return state.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return position.getOffset() < position.getMaximum();
    }

    @Override
    public boolean getCanScrollBackward() {
        return position.getOffset() > 0.0f;
    }
}
