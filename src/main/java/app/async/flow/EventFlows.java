package app.async.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow with Kotlin's default-argument mask (invented name). */
public final class EventFlows {
    private EventFlows() {
    }

    public static MutableSharedFlow create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                (defaults & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
