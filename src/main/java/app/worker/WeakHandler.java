/*
 * Base Handler that holds its owning thread only through a WeakReference. Each getter casts that
 * referent and returns null once it is collected, so callers should use the getter that matches
 * the constructor used.
 */
package app.worker;

import android.os.Handler;

import app.looper.LooperThread;

import java.lang.ref.WeakReference;

public abstract class WeakHandler extends Handler {
    public final WeakReference ref;

    public WeakHandler(BaseWorkThread worker) {
        this.ref = new WeakReference(worker);
    }

    public WeakHandler(LooperThread owner) {
        this.ref = new WeakReference(owner);
    }

    public final BaseWorkThread getWorker() {
        return (BaseWorkThread) this.ref.get();
    }

    public final LooperThread getOwner() {
        return (LooperThread) this.ref.get();
    }
}
