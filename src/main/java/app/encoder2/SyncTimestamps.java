/*
 * Holds volatile audioPts and videoPts with a ReentrantLock and a Condition made from it; using
 * the condition requires holding that lock.
 */
package app.encoder2;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncTimestamps {
    public volatile long audioPts;
    public final Condition condition;
    public final ReentrantLock lock;
    public volatile long videoPts;

    public SyncTimestamps() {
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }
}
