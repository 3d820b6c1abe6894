package D;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * foundation's DefaultScrollableState as rememberScrollableState makes it (HeaderItemRenderer kind 2, written from
 * it): each delta goes to the given handler, which answers the part it consumed. Hands on to the library's
 * ScrollableState(consumeScrollDelta).
 */
public final class v_2 implements H0_2 {
    private final ScrollableState state;

    public v_2(Function1<Float, Float> onDelta) {
        this.state = ScrollableStateKt.ScrollableState(onDelta);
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
}
