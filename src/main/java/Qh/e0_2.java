package Qh;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Invented name for kotlinx.coroutines.flow.SharedFlowKt: b = MutableSharedFlow$default (mask bits 1 replay, 2 extraBufferCapacity, 4 onBufferOverflow take the defaults). */
public final class e0_2 {
    private e0_2() {
    }

    public static Ph.n_2 b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = BufferOverflow.SUSPEND;
        return new Ph.n_2<>(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }
}
