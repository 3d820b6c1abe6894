package app.worker;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Looper thread whose handler is created on the worker thread before ready becomes true.
 */
public abstract class BaseWorkThread extends Thread {
    public volatile boolean ready;
    public final Object lock;
    public Handler handler;

    public abstract Handler createHandler();

    public BaseWorkThread(String name) {
        super(name);
        this.lock = new Object();
        this.ready = false;
    }

    @Override
    public final void run() {
        Looper.prepare();
        // Allow the subclass to create the handler on this thread
        this.handler = this.createHandler();
        this.onReady();
        // ready is set only after the handler and onReady are done, so awaitReady never returns
        // before handler is assigned.
        synchronized (lock) {
            this.ready = true;
            this.lock.notify();
        }
        Looper.loop();
        this.onLoopExit();
        synchronized (lock) {
            this.ready = false;
        }
    }

    /**
     * Called on the worker thread before the message loop starts.
     * The handler is already created.
     */
    public void onReady() {
    }

    public void onLoopExit() {
    }

    public final synchronized Handler startAndGetHandler() {
        // This starts the thread only while ready is false. Once ready, the existing handler is
        // returned.
        // Callers take turns, so a second caller finds the thread ready and does not start it again.
        if (!this.ready) {
            super.start();
            this.awaitReady();
        }
        return this.handler;
    }

    public final void awaitReady() {
        synchronized (this.lock) {
            while (!this.ready) {
                try {
                    // An interrupt is logged and the wait resumes until ready is true.
                    this.lock.wait();
                } catch (InterruptedException e) {
                    Log.w("BaseWorkThread", "waitUntilReady", e);
                }
            }
        }
    }

    /**
     * This quits the calling thread's looper, so it must run on the worker thread.
     */
    public void quitLooper() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
