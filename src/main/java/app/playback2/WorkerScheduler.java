/*
 * Runs decode workers on a fixed pool of four threads and tracks them by workerId.
 * threadPriorities holds a thread id for each submitted worker, -1 until it is known.
 * currentWorker holds the current worker id, or -1 for none.
 */
package app.playback2;

import app.media.trim.VideoDecoderWorker;

import app.captions.DispatchRunnable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerScheduler {
    public final AtomicInteger currentWorker;
    public final ExecutorService executor;
    public final ConcurrentHashMap threadPriorities;

    public WorkerScheduler() {
        this.executor = Executors.newFixedThreadPool(4);
        this.threadPriorities = new ConcurrentHashMap();
        this.currentWorker = new AtomicInteger(-1);
    }

    public final void onWorkerFinished(VideoDecoderWorker worker) {
        Intrinsics.checkNotNullParameter(worker, "worker");
        if(this.currentWorker.get() == worker.workerId) {
            this.currentWorker.set(-1);
        }
        Integer threadId = (Integer)this.threadPriorities.get(worker.workerId);
        if(threadId != null && threadId.intValue() != -1) {
            // Restores the default priority 0 on the recorded thread, undoing any raise made when
            // the worker became current.
            android.os.Process.setThreadPriority(threadId.intValue(), 0);
        }
        this.threadPriorities.remove(worker.workerId);
    }

    public final void submitWorker(int priority, VideoDecoderWorker worker) {
        // A call for an id already in the map is ignored until onWorkerFinished removes it;
        // currentWorker is set to the priority argument.
        if(!this.threadPriorities.keySet().contains(worker.workerId)) {
            this.threadPriorities.put(worker.workerId, -1);
            this.currentWorker.set(priority);
            this.executor.submit(new DispatchRunnable(worker, 2, this));
        }
    }
}
