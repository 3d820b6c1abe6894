package Ph;

import kotlinx.coroutines.channels.BufferOverflow;

/** Invented name for kotlinx.coroutines.channels.BufferOverflow. */
public final class g_2 {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private g_2() {
    }
}
