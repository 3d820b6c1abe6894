package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Invented name for kotlinx.coroutines.CancellableContinuationImpl (what suspendCancellableCoroutine builds),
 * made with the resume mode first: new ChannelCell(mode, interceptedContinuation).
 */
public class ChannelCell extends CancellableContinuationImpl {
    public ChannelCell(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
