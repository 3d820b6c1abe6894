/*
 * Wraps the owning ThumbCollectorThread so decode callbacks can reach it.
 */
package com.fenriro.sdk.ve.thumbs;

public final class CollectorHolder {
    public final ThumbCollectorThread collector;

    public CollectorHolder(ThumbCollectorThread thumbCollectorThread) {
        this.collector = thumbCollectorThread;
    }
}
