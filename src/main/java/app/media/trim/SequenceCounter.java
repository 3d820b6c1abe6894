/*
 * Holds one process-wide atomic counter that starts at zero.
 */
package app.media.trim;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
}
