package app.captions;

import android.os.Process;

import app.media.trim.VideoDecoderWorker;
import app.playback2.WorkerScheduler;

import java.util.List;

/**
 * Minimal form of the first commit's DispatchRunnable (pending/): kind 0, the captions style sheet's font list
 * committed (its first font applied); kind 2, a decoder worker's run on the
 * WorkerScheduler's pool (its worker's run is VideoDecoderWorker.process). The other kinds wait on their parts and
 * throw here.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Each branch casts first and second to its own types, so a kind
     * paired with the wrong objects fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores receiver as first and list as second.
     */
    public DispatchRunnable(int kind2, Object receiver, List list) {
        this.kind = kind2;
        this.first = receiver;
        this.second = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptionsBottomSheet captionsBottomSheet = (CaptionsBottomSheet) this.first;
                List list = (List) this.second;
                // An empty list leaves the font unchanged, so CollectionsKt.first is only called
                // when there is a first element.
                if (!((java.util.Collection) list).isEmpty()) {
                    CaptionsBottomSheet.applyFont(captionsBottomSheet, (text.overlay.TextOnVideoTypeface) kotlin.collections.CollectionsKt.first(list));
                }
                return;
            }
            case 2: {
                VideoDecoderWorker videoDecoderWorker = (VideoDecoderWorker) this.second;
                WorkerScheduler workerScheduler = (WorkerScheduler) this.first;
                Thread currentThread = Thread.currentThread();
                int i2 = videoDecoderWorker.workerId;
                StringBuilder sb = new StringBuilder();
                sb.append("VideoDecoderWorker_thread_");
                sb.append(i2);
                // Worker 3, for example, gets the thread name VideoDecoderWorker_thread_3.
                currentThread.setName(sb.toString());
                // Records this thread's tid under the worker id, because Process.setThreadPriority
                // with an explicit target takes a tid, not a Thread.
                workerScheduler.threadPriorities.put(i2, Process.myTid());
                // The current worker runs at a raised priority, the others at the default one.
                if (i2 == workerScheduler.currentWorker.get()) {
                    // On Android, lower values mean higher priority, so -15 is above the default
                    // 0.
                    Process.setThreadPriority(-15);
                } else {
                    Process.setThreadPriority(0);
                }
                // The decode loop runs on this thread after naming and priority are set, so it
                // runs under them.
                videoDecoderWorker.process();
                return;
            }
            default:
                throw new UnsupportedOperationException("DispatchRunnable kind " + this.kind + " is not in the build yet");
        }
    }

    /**
     * Stores the same fields as the other constructor, with the argument order swapped: the first
     * parameter becomes second.
     */
    public DispatchRunnable(Object list, int kind2, Object receiver) {
        this.kind = kind2;
        this.second = list;
        this.first = receiver;
    }
}
