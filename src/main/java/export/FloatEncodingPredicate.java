package export;

import com.fenriro.sdk.ve.media.FrameLock;

import java.util.concurrent.Semaphore;

/**
 * The export's frame lock (missing from the first commit; written from its callers: TimedEffectFactory makes one for
 * each surface the export's decoder worker opens, the decoder locks it before it hands a frame to the surface, and
 * VideoExportWork unlocks it once the frame is latched into its texture or drained). One permit, so the decoder holds
 * back while a frame is out. The export loop takes frames from its queue and never waits at the lock, so signal and
 * await hand nothing over (the player's BarrierLock pairs its threads there).
 */
public final class FloatEncodingPredicate implements FrameLock {
    private final Semaphore mutex = new Semaphore(1);

    @Override
    public void signal() {
    }

    @Override
    public void await() {
    }

    @Override
    public void lock() throws InterruptedException {
        mutex.acquire();
    }

    @Override
    public void unlock() {
        mutex.release();
    }
}
